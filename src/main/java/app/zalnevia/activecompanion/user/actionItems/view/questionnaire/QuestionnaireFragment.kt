/*
 * Runs a step-by-step questionnaire screen. It picks a survey from the action item held in the
 * shared ActionItemsViewModel, loads that survey's localized JSON and shows its intro page, then
 * steps through the questions one at a time with a progress bar and Previous/Next/Submit buttons.
 * questionPosition tracks the current question, and each question's checked answer is copied into
 * its selectionAnswerValue before moving, so answers survive stepping back and forth. Picking an
 * answer on a non-final question auto-advances after one second unless the user has just stepped
 * back. Submitting serializes the stored answers, uploads them through the view model and,
 * depending on the returned item, either starts the other survey or opens the score screen.
 */
package app.zalnevia.activecompanion.user.actionItems.view.questionnaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.databinding.FragmentQuestionnaireBinding
import app.zalnevia.activecompanion.user.actionItems.ActionItemsViewModel
import app.zalnevia.activecompanion.user.actionItems.adapter.QuestionnaireAdapter
import app.zalnevia.activecompanion.user.actionItems.data.ActionItemData
import app.zalnevia.activecompanion.user.actionItems.data.questionnaireData.QuestionnaireButtons
import app.zalnevia.activecompanion.user.actionItems.data.questionnaireData.QuestionnaireSurvey
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.LocalJsonParser
import app.zalnevia.activecompanion.utils.extensions.disable
import app.zalnevia.activecompanion.utils.extensions.enable
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import app.zalnevia.activecompanion.utils.utilView.DisplayMessage
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the adapter's QuestionnaireAnswerListener, so answer taps come back through
 * onSelectedAnswerPosition.
 */
class QuestionnaireFragment : BaseFragment(), QuestionnaireAnswerListener {

    private val TAG = getClassNameForFragment()

    private val actionItemsViewModel: ActionItemsViewModel by activityViewModels()
    /**
     * Set once an upload succeeds; goBack passes it as key_refresh_action_item so the action items
     * list knows whether to reload.
     */
    private var isUpdateRequired: Boolean = false

    /**
     * Submission is skipped while this is null or empty; retrievePassedActionItem fills it from
     * the loaded action item.
     */
    private var uid: String? = ""

    private lateinit var questionnaireSurvey: QuestionnaireSurvey
    /**
     * Index into questionnaireDataList. It drops to -1 for a moment when Previous is pressed on
     * the first question, and introductionSection then resets it to 0.
     */
    private var questionPosition: Int = 0
    /**
     * Selects which local JSON file is loaded. It stays null if the action item's identifier
     * matches neither known questionnaire.
     */
    private var surveyId: String? = null

    private lateinit var binding: FragmentQuestionnaireBinding
    private lateinit var questionnaireAdapter: QuestionnaireAdapter

    /**
     * True while answering moves forward by itself. Previous clears it, so a re-selection then
     * enables Next instead of jumping ahead, and a successful Next sets it again.
     */
    private var isTransition = true

    /**
     * Holds the pending one-second auto-advance so a newer selection or a Previous press can
     * cancel it before it fires.
     */
    private var autoAdvanceJob: Job? = null

    override fun getClassNameForFragment(): String {
        return javaClass.canonicalName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuestionnaireBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeRecyclerView()

        binding.btNext.setOnClickListener {
            nextButtonPress()
        }

        binding.btPrevious.setOnClickListener {
            previousButtonPress()
        }

        binding.btSubmit.setOnClickListener {
            storeSelectedAnswer()
            surveySubmissionPress()
        }

        binding.btStartEnd.setOnClickListener {
            questionSection()
        }

        binding.appbarLayout.imgToolbarBack.setOnClickListener {
            goBack()
        }

        overrideBackAction()
        // Must run before beginSurvey, because loadSurveyFile reads surveyId and uid is needed
        // later for submission.
        retrievePassedActionItem()
        beginSurvey()
    }

    private fun beginSurvey() {
        loadSurveyFile()
        introductionSection()
    }

    /**
     * Stores the returned item in the activity-scoped view model so the score screen can read it,
     * then navigates with the refresh flag forced to true.
     */
    private fun viewCombinedScores(data: ActionItemData) {
        actionItemsViewModel.hasActionItems = true
        actionItemsViewModel.loadedActionItem = data
        // Finds the NavController through the activity's NavHostFragment by id rather than through
        // this fragment.
        val navController =
            (requireActivity().supportFragmentManager.findFragmentById(
                R.id.nav_host_fragment_action_items
            ) as NavHostFragment).navController

        val bundle = Bundle().apply {
            putBoolean("key_refresh_action_item", true)
        }
        navController.navigate(R.id.questionnaire_score_fragment, bundle)
    }

    private fun retrievePassedActionItem() {
        if (actionItemsViewModel.hasActionItems) {
            val data = actionItemsViewModel.loadedActionItem
            uid = actionItemsViewModel.loadedActionItem.uid

            // Identifier matching ignores case, so for example "questionnaire_ipss" also selects
            // the "ips" survey.
            if (data.questionnaireIdentifier.equals(
                    "QUESTIONNAIRE_IIEF",
                    ignoreCase = true
                )
            ) {
                surveyId = "iief"
            } else if (data.questionnaireIdentifier.equals(
                    "QUESTIONNAIRE_IPSS",
                    ignoreCase = true
                )
            ) {
                surveyId = "ips"
            }
            AppLog.i(
                TAG,
                "identifier : ${actionItemsViewModel.loadedActionItem.identifier}"
            )
        }
        AppLog.i(TAG, "survey id : $surveyId")
    }

    private fun initializeRecyclerView() {
        binding.layoutSurveyQuestionScreen.recyclerviewSurveyAnswers.apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(false)
            itemAnimator = DefaultItemAnimator()
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Builds a fresh adapter for the current question's answers and showValue, so every question
     * gets its own list. Nothing is attached when that question has no answersList.
     */
    private fun attachRecyclerViewToAdapter() {
        questionnaireSurvey.questionnaireDataList?.let { dataList ->
            dataList[questionPosition]?.answersList?.let { answerList ->
                val showValue = dataList[questionPosition].showValue
                questionnaireAdapter =
                    QuestionnaireAdapter(showValue, answerList, this)
                binding.layoutSurveyQuestionScreen.recyclerviewSurveyAnswers.adapter =
                    questionnaireAdapter
            }
        }
    }

    private fun enableButton(button: Button) {
        button.enable()
    }

    private fun disableButton(button: Button) {
        button.disable()
    }

    /**
     * Resets to the first question and shows the survey's start page. The Previous/Next bar is
     * made INVISIBLE, not gone, so it keeps its layout space.
     */
    private fun introductionSection() {
        questionPosition = 0

        questionnaireSurvey.startPage?.let {
            binding.tvQuestionHeader.text = it.header
            binding.layoutSurveyIntroScreen.tvIntroDescription.text = it.description
            binding.appbarLayout.tvToolbarTitle.text = it.title

        }
        binding.progressBarSlider.makeGone()
        binding.layoutPreviousNextButtons.visibility = View.INVISIBLE

        binding.btStartEnd.makeVisible()
        enableButton(binding.btStartEnd)
        questionnaireSurvey.buttons?.let {
            binding.btStartEnd.text = it.start
        }
        binding.layoutSurveyIntroScreen.root.makeVisible()
        binding.layoutSurveyQuestionScreen.root.visibility = View.INVISIBLE
    }

    /**
     * Renders the question at questionPosition. Both action buttons start disabled and hidden,
     * then only one is shown: Submit on the last question, Next otherwise.
     */
    private fun questionSection() {
        binding.progressBarSlider.makeVisible()
        binding.layoutPreviousNextButtons.makeVisible()
        binding.btStartEnd.visibility = View.INVISIBLE
        disableButton(binding.btNext)
        disableButton(binding.btSubmit)
        disableButton(binding.btSubmit)
        binding.btNext.visibility = View.INVISIBLE
        binding.btSubmit.visibility = View.INVISIBLE

        questionnaireSurvey.questionnaireDataList?.let {
            // Integer percentage of questions reached, e.g. position 2 of 7 gives (3 * 100) / 7 =
            // 42, and the last question gives exactly 100.
            binding.progressBarSlider.progress =
                ((questionPosition + 1) * 100) / it.size
            if (questionPosition == it.size - 1) {
                binding.btSubmit.makeVisible()
            } else binding.btNext.makeVisible()

            binding.tvQuestionHeader.text =
                it[questionPosition]?.question
            binding.layoutSurveyQuestionScreen.root.makeVisible()

            // process answer viewHolder types
            if (it[questionPosition].type == "single_choice") {
                attachRecyclerViewToAdapter()
                // A previously stored answer, e.g. after coming back with Previous, enables the
                // buttons straight away without a new tap.
                if (it[questionPosition].selectionAnswerValue != null) {
                    enableButton(binding.btNext)
                    enableButton(binding.btSubmit)
                }
            }
        }
        binding.layoutSurveyIntroScreen.root.visibility = View.INVISIBLE
        binding.layoutSurveyQuestionScreen.root.makeVisible()
    }

    private fun loadSurveyFile() {
        questionnaireSurvey =
            LocalJsonParser.loadQuestionnaireJson(
                activity,
                sharedPrefHelper.getAppLanguage(),
                surveyId
            )
        // Button labels come from the same JSON, so they follow the selected app language.
        inflateButtons(questionnaireSurvey.buttons)
    }

    private fun inflateButtons(buttons: QuestionnaireButtons?) {
        buttons?.let {
            binding.btNext.text = it.next
            binding.btPrevious.text = it.previous
            binding.btSubmit.text = it.save
        }
    }

    private fun surveySubmissionPress() {
        val data = createDataForMutation()

        // Both the upload and the observer registration are skipped when uid is null or empty.
        uid?.let {
            if (it.isNotEmpty()) {
                actionItemsViewModel.uploadQuestionnaires(it, data)
                actionItemsObserver()
            }
        }
    }

    /**
     * Produces {"answers":[{"value":..,"question_id":..}],"survey_id":..}. Questions without a
     * stored answer are left out, so with three questions and only the first two answered, the
     * array holds two entries.
     */
    private fun createDataForMutation(): String {
        val rootObject = JsonObject()
        val answersArray = JsonArray()
        for (data in questionnaireSurvey.questionnaireDataList!!) {
            val answerObject = JsonObject()
            val answersString: String
            answersString = if (data.selectionAnswerValue != null) {
                data.selectionAnswerValue.toString()
            } else {
                ""
            }
            if (answersString.isNotEmpty()) {
                answerObject.addProperty("value", answersString)
                answerObject.addProperty("question_id", data.id)

                answersArray.add(answerObject)
            }
        }
        rootObject.add("answers", answersArray)
        rootObject.addProperty("survey_id", surveyId)

        val answers = rootObject.toString()
        AppLog.i(TAG, "data : $answers")
        return answers
    }

    /**
     * Observes with viewLifecycleOwner, so the observer is removed when the view is destroyed.
     */
    private fun actionItemsObserver() {
        actionItemsViewModel.taskQuery.observe(viewLifecycleOwner, { response ->
            when (response) {
                is NetworkResult.Success -> {
                    binding.layoutProgress.root.makeGone()
                    if (response.data != null) {
                        isUpdateRequired = true
                        DisplayMessage.showSuccessCheckMark(requireActivity())
                        AppLog.i(TAG, "upload mutation success")
                        // A returned item that is not yet submitted and is not the scores item
                        // means another survey is pending, so that survey is loaded in place and
                        // started from its intro page.
                        if (!response.data!!.isSubmitted && !response.data!!.questionnaireIdentifier.equals(
                                "QUESTIONNAIRE_SCORES",
                                ignoreCase = true
                            )
                        ) {
                            if (response.data!!.questionnaireIdentifier.equals(
                                    "QUESTIONNAIRE_IPSS",
                                    ignoreCase = true
                                )
                            ) {
                                surveyId = "ips"
                                beginSurvey()
                            } else if (response.data!!.questionnaireIdentifier.equals(
                                    "QUESTIONNAIRE_IIEF",
                                    ignoreCase = true
                                )
                            ) {
                                surveyId = "iief"
                                beginSurvey()
                            }
                        } else {
                            // Already submitted, or the scores item: show the combined score
                            // screen.
                            viewCombinedScores(response.data!!)
                        }
                    } else {
                        DisplayMessage.showErrorCrossMark(requireActivity())
                        AppLog.e(TAG, "upload mutation failed")
                    }
                }
                is NetworkResult.Error -> {
                    binding.layoutProgress.root.makeGone()
                    DisplayMessage.showErrorCrossMark(requireActivity())
                    AppLog.e(TAG, "upload mutation failed")
                }
                is NetworkResult.Loading -> {
                    binding.layoutProgress.root.makeVisible()
                    AppLog.i(TAG, "upload mutation loading")
                }
            }
        })
    }

    /**
     * Advances only if the current question has a stored answer and is not the last. On the last
     * question the Submit button takes over.
     */
    private fun nextButtonPress() {
        storeSelectedAnswer()
        if (questionnaireSurvey.questionnaireDataList!![questionPosition].selectionAnswerValue != null) {
            if (questionPosition < questionnaireSurvey.questionnaireDataList!!.size - 1) {
                determineSucceedingPosition(1)
                questionSection()
                isTransition = true
            }
        }
    }

    private fun previousButtonPress() {
        // Cancels any pending auto-advance, so a timer started before going back cannot push the
        // user forward again.
        autoAdvanceJob?.cancel()
        storeSelectedAnswer()
        determineSucceedingPosition(0)
        // Going back from the first question leaves position -1, which returns to the intro page.
        if (questionPosition < 0) {
            introductionSection()
        } else {
            questionSection()
        }
        isTransition = false
    }

    /**
     * Copies the checked answer's value into selectionAnswerValue for single_choice questions. If
     * nothing is checked it returns early and keeps any value stored before.
     */
    private fun storeSelectedAnswer() {
        questionnaireSurvey.questionnaireDataList?.let {
            if (it[questionPosition].type == "single_choice") {
                val selectedAnswer =
                    it[questionPosition].answersList?.firstOrNull { answer -> answer.isChecked }
                        ?: return
                questionnaireSurvey.questionnaireDataList!![questionPosition].selectionAnswerValue =
                    selectedAnswer.value
            }
        }
    }

    private fun determineSucceedingPosition(buttonIdentifier: Int) {
        handleNextPreviousLogic(buttonIdentifier)
    }

    // 1 moves to the next question, 0 to the previous one
    private fun handleNextPreviousLogic(buttonIdentifier: Int) {
        when (buttonIdentifier) {
            1 -> {
                questionPosition++
            }
            0 -> {
                questionPosition--
            }
        }
    }

    /**
     * Keeps exactly one answer checked by clearing every flag before setting the tapped one, then
     * redraws the list.
     */
    override fun onSelectedAnswerPosition(position: Int) {
        questionnaireSurvey.questionnaireDataList?.let { dataList ->
            if (dataList[questionPosition].answersList != null
                && dataList[questionPosition].type == "single_choice"
            ) {
                for (answer in dataList[questionPosition].answersList ?: emptyList()) {
                    answer.isChecked = false
                }
                dataList[questionPosition].answersList!![position].isChecked = true
                questionnaireAdapter.notifyDataSetChanged()

                // On the last question a selection only enables Submit; it never submits by
                // itself.
                if (questionPosition == questionnaireSurvey.questionnaireDataList!!.size - 1) {
                    binding.btSubmit.enable()
                } else if (questionPosition < questionnaireSurvey.questionnaireDataList!!.size - 1) {
                    if (isTransition) {
                        autoAdvanceJob?.cancel()
                        // Runs in lifecycleScope, so a pending advance is dropped if the
                        // fragment's lifecycle ends. Re-selecting within the second restarts the
                        // one-second wait.
                        autoAdvanceJob = lifecycleScope.launch {
                            delay(1000L)
                            nextButtonPress()
                        }
                    } else {
                        enableButton(binding.btNext)
                    }
                }
            }
        }
    }

    /**
     * Routes the system back button through goBack. The callback is bound to viewLifecycleOwner,
     * so it is removed along with the view.
     */
    private fun overrideBackAction() {
        this.requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                    goBack()
                }
            }
        )
    }

    /**
     * Toolbar back and system back both land here, returning to the action items screen with the
     * refresh flag set only after a successful upload.
     */
    private fun goBack() {
        val bundle = Bundle().apply {
            putBoolean("key_refresh_action_item", isUpdateRequired)
        }
        findNavController().navigate(
            R.id.action_from_questionnaire_fragment_to_action_items_fragment,
            bundle
        )
    }
}
