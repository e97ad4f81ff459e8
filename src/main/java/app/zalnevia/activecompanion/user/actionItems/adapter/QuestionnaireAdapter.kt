/*
 * Renders the answer options of one questionnaire question as a selectable list. Each row shows a
 * checked or unchecked circle taken from the answer's isChecked, its title, and optionally its
 * value. A tap only passes the row position to QuestionnaireAnswerListener, and the adapter never
 * changes isChecked itself. The shown selection therefore changes only after the caller updates
 * the answers and the rows are rebound.
 */
package app.zalnevia.activecompanion.user.actionItems.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.databinding.AdapterQuestionnaireBinding
import app.zalnevia.activecompanion.user.actionItems.data.questionnaireData.QuestionnaireData
import app.zalnevia.activecompanion.user.actionItems.view.questionnaire.QuestionnaireAnswerListener
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible

class QuestionnaireAdapter(private val showValue: Boolean, private val surveyAnswersList: List<QuestionnaireData.QuestionnaireAnswers>, private val listener: QuestionnaireAnswerListener) : RecyclerView.Adapter<QuestionnaireAdapter.QuestionnaireHolder>() {

    /**
     * Assigned from the parent in onCreateViewHolder and used for inflating rows.
     */
    var context: Context? = null
    private val TAG = "QuestionnaireAdapter"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionnaireHolder {
        context = parent.context
        return QuestionnaireHolder(
                AdapterQuestionnaireBinding.inflate(LayoutInflater.from(context), parent, false).root)
    }

    override fun onBindViewHolder(holder: QuestionnaireHolder, position: Int) {
        val questionnaire = surveyAnswersList[position]
        val binding = AdapterQuestionnaireBinding.bind(holder.itemView)
        // Both images are set explicitly so a recycled row never keeps the previous answer's check
        // state.
        if (questionnaire.isChecked) binding.imgSurveyAnswer.setImageResource(R.drawable.checked_circle)
        else binding.imgSurveyAnswer.setImageResource(R.drawable.unchecked_circle)
        // showValue applies to every row alike. The value is shown through toString, so 3 appears
        // as "3".
        if (showValue) {
            binding.tvSurveyAnswerValue.makeVisible()
            binding.tvSurveyAnswerValue.text = questionnaire.value.toString()
        } else binding.tvSurveyAnswerValue.makeGone()
        binding.tvSurveyAnswer.text = questionnaire.title
        // The position is taken when the tap happens, so it matches the row's place in
        // surveyAnswersList at that moment.
        binding.layoutSurveyAnswer.setOnClickListener { listener.onSelectedAnswerPosition(holder.absoluteAdapterPosition) }
    }

    override fun getItemCount(): Int = surveyAnswersList.size

    inner class QuestionnaireHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
