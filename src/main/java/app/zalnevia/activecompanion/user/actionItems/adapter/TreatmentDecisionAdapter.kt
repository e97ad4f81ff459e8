/*
 * Lists the answers of a treatment decision survey question as selectable rows. Each row shows a
 * checked or unchecked circle based on isChecked, plus the answer's title. Taps report the row
 * position to TreatmentDecisionAnswersListener. The adapter leaves isChecked untouched, so a new
 * selection appears only once the caller changes the answers and the rows are rebound.
 */
package app.zalnevia.activecompanion.user.actionItems.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.databinding.AdapterSurveysAnswersBinding
import app.zalnevia.activecompanion.user.actionItems.data.treatmentDecisionData.TreatmentDecisionSurvey
import app.zalnevia.activecompanion.user.actionItems.view.treatmentDecision.TreatmentDecisionAnswersListener

class TreatmentDecisionAdapter(private val decisionsAnswerList: List<TreatmentDecisionSurvey.TreatmentDecisionData.TreatmentDecisionAnswers>,
                               private val listener: TreatmentDecisionAnswersListener)
    : RecyclerView.Adapter<TreatmentDecisionAdapter.TreatmentDecisionHolder>() {

    /**
     * Set from the parent in onCreateViewHolder and used only to obtain the LayoutInflater.
     */
    private var context: Context? = null

    inner class TreatmentDecisionHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreatmentDecisionHolder {
        context = parent.context
        return TreatmentDecisionHolder(
                AdapterSurveysAnswersBinding.inflate(LayoutInflater.from(context), parent, false).root)
    }

    override fun onBindViewHolder(holder: TreatmentDecisionHolder, position: Int) {
        val treatmentDecision = decisionsAnswerList[position]
        val binding = AdapterSurveysAnswersBinding.bind(holder.itemView)
        // Both states are set explicitly because recycled rows would otherwise show a stale check
        // mark.
        if (treatmentDecision.isChecked) binding.imgSurveyAnswer.setImageResource(R.drawable.checked_circle)
        else binding.imgSurveyAnswer.setImageResource(R.drawable.unchecked_circle)
        binding.tvSurveyAnswer.text = treatmentDecision.title
        // The position is read when the tap happens, so it matches the row's current index in
        // decisionsAnswerList.
        binding.layoutSurveyAnswer.setOnClickListener { listener.onSelectedAnswerPosition(holder.absoluteAdapterPosition) }
    }

    override fun getItemCount(): Int = decisionsAnswerList.size
}
