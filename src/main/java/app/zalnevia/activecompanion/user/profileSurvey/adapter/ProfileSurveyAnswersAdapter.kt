/*
 * Renders survey answers as rows with a checked or unchecked circle, a title and, when showValue
 * is true, the answer's value. Tapping a row only reports its position to
 * ProfileSurveyAnswersListener; the adapter never changes isChecked, so the icon updates only
 * after the list's items change and the adapter is rebound.
 */
package app.zalnevia.activecompanion.user.profileSurvey.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.databinding.AdapterSurveysAnswersBinding
import app.zalnevia.activecompanion.user.profileSurvey.data.ProfileSurveyData
import app.zalnevia.activecompanion.user.profileSurvey.view.ProfileSurveyAnswersListener
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible

class ProfileSurveyAnswersAdapter(
    private val surveyAnswersList: List<ProfileSurveyData.ProfileSurveyAnswers>,
    private val listener: ProfileSurveyAnswersListener,
    private val showValue: Boolean) : RecyclerView.Adapter<ProfileSurveyAnswersAdapter.ProfileSurveyHolder>() {
    var context: Context? = null
    private val TAG = "ProfileSurveyAnswersAdapter"

    inner class ProfileSurveyHolder (itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileSurveyHolder {
        context = parent.context
        val view: View = AdapterSurveysAnswersBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root

        return ProfileSurveyHolder(view)
    }

    override fun onBindViewHolder(holder: ProfileSurveyHolder, position: Int) {
        val answers = surveyAnswersList[position]
        val binding = AdapterSurveysAnswersBinding.bind(holder.itemView)

        // Both branches set an image, so a recycled row never keeps the previous answer's icon.
        if(answers.isChecked) {
            binding.imgSurveyAnswer.setImageResource(R.drawable.checked_circle)
        } else {
            binding.imgSurveyAnswer.setImageResource(R.drawable.unchecked_circle)
        }

        // showValue is fixed for the adapter, so every row either shows or hides the value.
        if(showValue) {
            binding.surveyAnswerValue.makeVisible()
            // A null value becomes an empty string rather than "null".
            binding.surveyAnswerValue.text = answers.value?.toString().orEmpty()
        } else {
            binding.surveyAnswerValue.makeGone()
        }

        binding.tvSurveyAnswer.text = answers.title

        binding.layoutSurveyAnswer.setOnClickListener {
            // The position is read at tap time, so it matches the item's current place in the
            // list.
            listener.onSelectedAnswerPosition(holder.absoluteAdapterPosition)
        }

    }

    override fun getItemCount(): Int {
        return surveyAnswersList.size
    }

}
