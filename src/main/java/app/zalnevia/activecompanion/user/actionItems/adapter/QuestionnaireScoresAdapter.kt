/*
 * Displays a read-only list of Scores, each with a title and a styled value, and handles no
 * clicks. The value is either the scoreName alone, or the score and "/total" passed as two parts
 * to CustomizeTextViewUtil.customizeTextForColor. The styled result is set on the TextView as
 * spannable text.
 */
package app.zalnevia.activecompanion.user.actionItems.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.zalnevia.activecompanion.databinding.AdapterQuestionnaireScoresBinding
import app.zalnevia.activecompanion.user.actionItems.data.questionnaireData.Scores
import app.zalnevia.activecompanion.utils.CustomizeTextViewUtil

class QuestionnaireScoresAdapter(private val scoresList: List<Scores>) : RecyclerView.Adapter<QuestionnaireScoresAdapter.QuestionnaireScoresViewHolder>() {

    /**
     * Captured in onCreateViewHolder and passed to the styling utility on each bind.
     */
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionnaireScoresViewHolder {
        context = parent.context
        return QuestionnaireScoresViewHolder(
                AdapterQuestionnaireScoresBinding.inflate(LayoutInflater.from(context), parent, false).root)
    }

    override fun onBindViewHolder(holder: QuestionnaireScoresViewHolder, position: Int) {
        val scores = scoresList[position]
        val binding = AdapterQuestionnaireScoresBinding.bind(holder.itemView)
        binding.tvScoreTitle.text = scores.title
        // A named score replaces the "score/total" display
        if (scores.scoreName != null && scores.scoreName!!.isNotEmpty()) {
            val styledScore = CustomizeTextViewUtil.customizeTextForColor(scores.scoreName.toString(), context)
            // SPANNABLE keeps the text as a Spannable so the styling applied by the utility is
            // retained.
            binding.tvScoreValue.setText(styledScore, TextView.BufferType.SPANNABLE)
        } else {
            // For example, score 7 and total 20 give "7" and "/20", which are styled separately.
            val scored = scores.score.toString()
            val total = String.format("/%s", scores.total)
            val styledScore = CustomizeTextViewUtil.customizeTextForColor(scored, total, context)
            binding.tvScoreValue.setText(styledScore, TextView.BufferType.SPANNABLE)
        }
    }

    override fun getItemCount(): Int = scoresList.size

    inner class QuestionnaireScoresViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
