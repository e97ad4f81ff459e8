/*
 * Shows a user's stored IIEF and IPS questionnaire scores in two separate lists. After the views
 * are set up, retrievePassedActionItem copies the two score lists from the activity-scoped view
 * model, and fetchScores then loads each questionnaire's local JSON definition. Each score entry
 * defined there is matched by tag to a stored Score, and the matched rows go to an adapter. The
 * IPS quality entry shows the title of the matching answer from the last question instead of value
 * and total. The toolbar back button and the system back action both navigate to the action items
 * screen and pass the refresh flag back.
 */
package app.zalnevia.activecompanion.user.actionItems.view.questionnaire

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.customDialog.informationDialog.InformationAlertDialog
import app.zalnevia.activecompanion.databinding.FragmentQuestionnaireScoresBinding
import app.zalnevia.activecompanion.user.actionItems.ActionItemsViewModel
import app.zalnevia.activecompanion.user.actionItems.adapter.QuestionnaireScoresAdapter
import app.zalnevia.activecompanion.user.actionItems.data.Score
import app.zalnevia.activecompanion.user.actionItems.data.questionnaireData.QuestionnaireData
import app.zalnevia.activecompanion.user.actionItems.data.questionnaireData.QuestionnaireScores
import app.zalnevia.activecompanion.user.actionItems.data.questionnaireData.Scores
import app.zalnevia.activecompanion.utils.LocalJsonParser

class QuestionnaireScoresFragment : BaseFragment() {

    private lateinit var binding: FragmentQuestionnaireScoresBinding
    private val actionItemsViewModel: ActionItemsViewModel by activityViewModels()
    /**
     * getClassNameForFragment may return null, and toString then turns that into the text "null"
     * rather than throwing.
     */
    private val TAG = this.getClassNameForFragment().toString()
    /**
     * Only read from the arguments and passed back unchanged by goBack; nothing here sets it to
     * true.
     */
    private var isUpdateRequired = false

    private var uid: String? = null

    private var scoresIpssList: List<QuestionnaireScores> = ArrayList()
    private var scoresIiefList: List<QuestionnaireScores> = ArrayList()
    /**
     * Shared buffer that fetchScores replaces for each section, so each adapter keeps its own list
     * instance and later sections do not change earlier ones.
     */
    private var scoresList: ArrayList<Scores>? = null
    private var ipsQualityAnswers: List<QuestionnaireData.QuestionnaireAnswers> = ArrayList()

    /**
     * A null list means that section is skipped, so its RecyclerView gets no adapter at all.
     */
    private var iiefScores: List<Score>? = null
    private var ipsScores: List<Score>? = null


    override fun getClassNameForFragment(): String? {
        val canonicalName = javaClass.canonicalName
        return canonicalName
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQuestionnaireScoresBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.questionnaire_scores)
        initializeRecyclerView(binding.recyclerViewIiefScore)
        initializeRecyclerView(binding.recyclerViewIpssScore)
        binding.imgScoresHeader.setOnClickListener {
            InformationAlertDialog(requireActivity()).showQuestionnairesScoresDialog()
        }
        binding.appbarLayout.imgToolbarBack.setOnClickListener {
            goBack()
        }
        // Registered with viewLifecycleOwner, so the callback is removed together with the view.
        overrideBackAction()
        // Must run before fetchScores, because it fills iiefScores and ipsScores, which
        // fetchScores reads.
        retrievePassedActionItem()
        fetchScores()
    }

    private fun retrievePassedActionItem() {
        // If the key is absent, the flag stays false.
        if (arguments != null && requireArguments().containsKey("key_refresh_action_item")) {
            this.isUpdateRequired = requireArguments().getBoolean("key_refresh_action_item")
        }
        if (actionItemsViewModel.hasActionItems) {
            val actionItemData = actionItemsViewModel.loadedActionItem
            this.uid = actionItemsViewModel.loadedActionItem.uid
            // Identifiers are compared case-insensitively. Any other identifier leaves both score
            // lists null, although uid is still stored.
            if (actionItemData.questionnaireIdentifier.equals("QUESTIONNAIRE_SCORES", true)) {
                iiefScores = actionItemData.iiefScore
                ipsScores = actionItemData.ipsScore
            }
        }
    }

    private fun fetchScores() {
        if (iiefScores != null) {
            // The !! throws if the IIEF definition has no score data list.
            scoresIiefList =
                    LocalJsonParser.loadQuestionnaireJson(
                            activity,
                            sharedPrefHelper.getAppLanguage(),
                            "iief"
                    ).scoreDataList!!
            scoresList = ArrayList()
            for (data in scoresIiefList) {
                // Rows keep the JSON order, and defined entries with no matching stored score are
                // dropped.
                val scores = transferIiefScores(data.name, data.tag)
                if (scores != null) {
                    scoresList!!.add(scores)
                }
            }
            Log.i(TAG, "size of iief :  " + scoresList!!.size)
            inflateAdapter(scoresList!!, binding.recyclerViewIiefScore)
        }

        if (ipsScores != null) {
            val questionnaireSurvey = LocalJsonParser.loadQuestionnaireJson(
                activity,
                sharedPrefHelper.getAppLanguage(),
                "ips"
            )
            scoresIpssList = questionnaireSurvey.scoreDataList!!
            // The answers of the last question describe the quality-of-life score
            ipsQualityAnswers = questionnaireSurvey.questionnaireDataList!![questionnaireSurvey.questionnaireDataList!!.size - 1].answersList!!
            scoresList = ArrayList()
            for (data in scoresIpssList) {
                val scores = transferIpsScores(data.name, data.tag)
                if (scores != null) {
                    scoresList!!.add(scores)
                }
            }
            Log.i(TAG, "size of ips :  " + scoresList!!.size)
            inflateAdapter(scoresList!!, binding.recyclerViewIpssScore)
        }
    }

    /**
     * For example, if the second stored score matches the tag with value 12 and total 25, the row
     * becomes (name, 12, 25, null).
     */
    private fun transferIiefScores(name: String, tag: String): Scores? {
        val scores: Scores?
        val position = findGivenObjectOnScore(tag, iiefScores!!)
        if (position != -1) {
            scores = Scores(
                name,
                iiefScores!![position].value,
                iiefScores!![position].total,
                null
            )
        } else {
            return null
        }
        return scores
    }

    private fun transferIpsScores(name: String, tag: String): Scores? {
        val scores: Scores?
        val position = findGivenObjectOnScore(tag, ipsScores!!)
        if (position != -1) {
            // The tag is matched case-insensitively as a substring. For quality rows, value and
            // total are set to 0 and the answer title is used as the display text instead.
            if (tag.contains("quality", true)) {
                scores = Scores(
                    name,
                    0,
                    0,
                    findGivenAnswerOnQualityAnswer(ipsScores!![position].value)
                )
            } else {
                scores = Scores(
                    name,
                    ipsScores!![position].value,
                    ipsScores!![position].total,
                    null
                )
            }
        } else {
            return null
        }
        return scores
    }

    /**
     * Returns the title of the first answer whose value equals the stored value. It returns an
     * empty string when no answer matches or when the answer list is empty.
     */
    private fun findGivenAnswerOnQualityAnswer(value: Int): String {
        for (i in 0 until ipsQualityAnswers.size) {
            val givenValue = ipsQualityAnswers[i].value
            if (givenValue != null && value == givenValue) {
                return ipsQualityAnswers[i].title!!
            }
        }
        return ""
    }

    /**
     * The stored identifier must appear inside the JSON tag, not the other way around, and the
     * first match wins. For example, the tag "ips_quality" would match a stored identifier
     * "quality".
     */
    private fun findGivenObjectOnScore(tag: String, score: List<Score>): Int {
        for (i in score.indices) {
            if (tag.contains(score[i].identifier, true)) {
                return i
            }
        }
        return -1
    }

    private fun inflateAdapter(scoresList: List<Scores>, recyclerView: RecyclerView) {
        // Each call creates a new adapter, which replaces any adapter already set on that
        // RecyclerView.
        recyclerView.adapter = QuestionnaireScoresAdapter(scoresList)
    }

    private fun initializeRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.setHasFixedSize(false)
        recyclerView.itemAnimator = DefaultItemAnimator()
        // Nested scrolling is turned off, so these lists do not take part in nested scrolling with
        // their parent.
        recyclerView.isNestedScrollingEnabled = false
    }

    private fun overrideBackAction() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }
            }
        )
    }

    private fun goBack() {
        // The key is the same one that retrievePassedActionItem reads, so the refresh flag goes
        // back to the action items screen under that name.
        val args = Bundle()
        args.putBoolean("key_refresh_action_item", isUpdateRequired)
        findNavController().navigate(
            R.id.action_from_questionnaire_scores_fragment_to_action_items_fragment,
            args
        )
    }

}
