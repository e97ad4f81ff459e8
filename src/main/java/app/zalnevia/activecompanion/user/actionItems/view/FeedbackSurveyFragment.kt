package app.zalnevia.activecompanion.user.actionItems.view

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertDialog
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertListener
import app.zalnevia.activecompanion.databinding.ActivityProfileSurveysBinding
import app.zalnevia.activecompanion.user.actionItems.ActionItemsViewModel
import app.zalnevia.activecompanion.user.profileSurvey.adapter.ProfileSurveyAnswersAdapter
import app.zalnevia.activecompanion.user.profileSurvey.data.ProfileSurvey
import app.zalnevia.activecompanion.user.actionItems.data.questionnaireData.QuestionnaireButtons
import app.zalnevia.activecompanion.user.profileSurvey.view.ProfileSurveyAnswersListener
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.KeyboardUtil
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
 * Runs a survey loaded from local JSON, one question at a time. It starts on an intro page, walks
 * the questions by index, and uploads the collected answers through the activity-scoped view
 * model. The fragment is also the answers adapter's listener, the free-text TextWatcher and the
 * success-dialog callback, so user events from all three reach it directly.
 */
class FeedbackSurveyFragment : BaseFragment(),
    ProfileSurveyAnswersListener,
    TextWatcher,
    UserInputAlertListener.SuccessCallBackListener {
    private lateinit var binding: ActivityProfileSurveysBinding
    /**
     * Holds both the survey definition and the user's answers: storeSelectedAnswer and
     * onSelectedAnswerPosition write selections and text back into its profileDataList entries,
     * and createDataForMutation reads them from there. Set by loadSurveyFile, which must run
     * before anything else reads it.
     */
    private lateinit var profileSurvey: ProfileSurvey            //received from survey json file
    /**
     * Index into profileDataList of the question on screen. Going back from index 0 briefly makes
     * it -1, which previousButtonPress treats as the intro page, and introductionSection resets it
     * to 0.
     */
    private var questionPosition: Int = 0
    private lateinit var profileSurveyAdapter: ProfileSurveyAnswersAdapter
    /**
     * Set only when the upload succeeds; it turns btStartEnd from starting the survey into leaving
     * it.
     */
    private var isSubmitted: Boolean = false
    /**
     * Controls the delayed auto-advance after a single-choice pick. nextButtonPress sets it true
     * and previousButtonPress sets it false, so after going back a new pick only enables Next
     * instead of jumping forward.
     */
    private var isTransition: Boolean = true
    /**
     * Sent to the action items screen as key_refresh_action_item; only getSuccessAction sets it
     * true.
     */
    private var isUpdateRequired: Boolean = false
    private var TAG = getClassNameForFragment().toString()
    private val actionItemsViewModel: ActionItemsViewModel by activityViewModels()
    /**
     * Taken from the view model's loaded action item; while it is null or empty,
     * surveySubmissionPress uploads nothing.
     */
    private var uid: String? = null
    /**
     * Pending delayed auto-advance. It is cancelled before a new one is launched and on every
     * previous press, so at most one is pending and it cannot move forward after the user has gone
     * back.
     */
    private var transitionJob: Job? = null


    /**
     * Gives the class's canonical name, which is also used as the log TAG.
     */
    override fun getClassNameForFragment(): String {
        return javaClass.canonicalName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment's view is attached to the container by the
        // fragment manager.
        binding = ActivityProfileSurveysBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: loadSurveyFile must set profileSurvey before introductionSection reads it,
     * and the recycler view must have its layout manager before any adapter is attached to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeRecyclerView()
        loadSurveyFile()

        binding.btNext.setOnClickListener {
            nextButtonPress(false)
        }
        binding.btPrevious.setOnClickListener {
            previousButtonPress()
        }
        binding.btSubmit.setOnClickListener {
            //save the selected answer for the last question because next button is not visible for last question
            storeSelectedAnswer()
            surveySubmissionPress()
        }
        // The same button both starts the survey and, once isSubmitted is true, leaves it.
        binding.btStartEnd.setOnClickListener {
            if (isSubmitted) {
                goBack()
            } else {
                // Starts at question 0 moving forward. If question 0 is hidden by its show rule,
                // questionSection takes the previous-path branch, which drops to index -1 and
                // shows the intro again.
                questionSection(0)
            }
        }
        binding.appbarLayout.imgToolbarBack.setOnClickListener {
            goBack()
        }
        binding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.feedback_survey)
        // Text typed in the free-text field reaches onTextChanged, which enables or disables Next
        // and Submit.
        binding.layoutSurveyFreeTextScreen.etSurveyFreeText.addTextChangedListener(this)
        introductionSection()
        overrideBackAction()
        retrievePassedActionItem()
    }

    private fun retrievePassedActionItem() {
        // The loaded item is read only when the view model reports action items; otherwise uid
        // stays null and no upload is made.
        if (actionItemsViewModel.hasActionItems) {
            val loadedActionItem = actionItemsViewModel.loadedActionItem
            uid = actionItemsViewModel.loadedActionItem.uid
            AppLog.i(TAG, "identifier : " + loadedActionItem.identifier)
        }
    }

    private fun initializeRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        binding.layoutSurveyQuestionScreen.recyclerviewSurveyAnswers.layoutManager =
            linearLayoutManager
        // Fixed size is off because the number of answer rows changes from question to question.
        binding.layoutSurveyQuestionScreen.recyclerviewSurveyAnswers.setHasFixedSize(false)
        binding.layoutSurveyQuestionScreen.recyclerviewSurveyAnswers.itemAnimator =
            DefaultItemAnimator()
        binding.layoutSurveyQuestionScreen.recyclerviewSurveyAnswers.isNestedScrollingEnabled =
            false
    }

    /**
     * Builds a new adapter for the current question from its answersList, with this fragment as
     * the selection listener. When answersList is present, showValue must not be null.
     * profileSurveyAdapter is assigned only here, and onSelectedAnswerPosition and
     * transitionToNextQuestion depend on that assignment.
     */
    private fun attachRecyclerViewToAdapter() {
        if (profileSurvey.profileDataList != null) {
            if (profileSurvey.profileDataList!![questionPosition].answersList != null) {
                profileSurveyAdapter =
                    ProfileSurveyAnswersAdapter(
                        profileSurvey.profileDataList!![questionPosition].answersList!!,
                        this,
                        profileSurvey.profileDataList!![questionPosition].showValue!!
                    )
                binding.layoutSurveyQuestionScreen.recyclerviewSurveyAnswers.adapter =
                    profileSurveyAdapter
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
     * Shows the start page: header, HTML description, and the time estimate row only when the
     * footer is non-empty. Resetting questionPosition to 0 means the next start begins at the
     * first question.
     */
    private fun introductionSection() {
        questionPosition = 0
        if (profileSurvey.startPage != null) {
            val startPage = profileSurvey.startPage
            if (startPage != null) {
                binding.tvQuestionHeader.text = startPage.header
                binding.layoutSurveyIntroScreen.tvIntroDescription.text =
                    Html.fromHtml(startPage.description)
                if (startPage.footer != null && (startPage.footer!!.isNotEmpty())) {
                    binding.layoutSurveyIntroScreen.layoutTimeEstimate.makeVisible()
                    binding.layoutSurveyIntroScreen.tvTimeEstimate.text =
                        startPage.footer!!
                } else {
                    binding.layoutSurveyIntroScreen.layoutTimeEstimate.makeGone()
                }
            }
        }
        binding.progressBarSlider.makeVisible()
        // INVISIBLE rather than GONE, so the button row keeps its space on the intro page.
        binding.layoutPreviousNextButtons.visibility = View.INVISIBLE
        binding.btStartEnd.makeVisible()
        enableButton(binding.btStartEnd)
        if (profileSurvey.buttons != null) {
            val buttons = profileSurvey.buttons
            if (buttons != null) {
                binding.btStartEnd.text = buttons.start
            }
        }
        // Leaves only the intro screen visible.
        changeSurveySectionViews(binding.layoutSurveyIntroScreen.root, null)
    }

    /**
     * buttonIdentifier records the direction of travel: 0 after a previous press, 1 after a next
     * press. A hidden question is passed over in the same direction by recursing through
     * previousButtonPress or nextButtonPress(true). For example, going next from index 2 with
     * index 3 hidden makes nextButtonPress(true) move to 4 and call questionSection(1) again.
     */
    private fun questionSection(buttonIdentifier: Int) {
        if (determineShowLogic()) {
            if (buttonIdentifier == 0) {
                previousButtonPress()
            } else if (questionPosition == profileSurvey.profileDataList!!.size - 1) {
                // The last question is hidden, so there is nothing further to show: step back to
                // the question on screen and submit from there, so a failed upload can be retried.
                determineSucceedingPosition(0)
                surveySubmissionPress()
            } else {
                nextButtonPress(true)
            }
        } else {
            // Resets the shared controls before the type-specific branch below enables what the
            // current question allows.
            binding.progressBarSlider.makeVisible()
            binding.layoutPreviousNextButtons.makeVisible()
            binding.btStartEnd.visibility = View.INVISIBLE
            binding.layoutSurveyFreeTextScreen.etSurveyFreeText.hint =
                resources.getString(R.string.type_here)     //default hint for free text field
            //default behaviour is to disable when loading the next or previous question
            disableButton(binding.btNext)
            disableButton(binding.btSubmit)
            binding.btNext.visibility = View.INVISIBLE
            binding.btSubmit.visibility = View.INVISIBLE
            if (profileSurvey.profileDataList != null) {
                // Integer percentage of the question reached. For index 2 of 5 questions: (3 *
                // 100) / 5 = 60; the last question gives 100.
                binding.progressBarSlider.progress =
                    ((questionPosition + 1) * 100) / profileSurvey.profileDataList!!.size
                // The last question gets Submit in place of Next.
                if (questionPosition == profileSurvey.profileDataList!!.size - 1) {
                    binding.btSubmit.makeVisible()
                } else {
                    binding.btNext.makeVisible()
                }
                binding.tvQuestionHeader.text = profileSurvey.profileDataList!![questionPosition].question

                // Both question layouts start hidden, and changeSurveySectionViews in the matching
                // branch shows the right ones.
                binding.layoutSurveyQuestionScreen.root.visibility = View.INVISIBLE
                binding.layoutSurveyFreeTextScreen.root.visibility = View.INVISIBLE
                // arrayOfTypes is used only for the log lines below; the when further down matches
                // the full type string.
                val arrayOfTypes =
                    if (profileSurvey.profileDataList!![questionPosition].type != null) {
                        profileSurvey.profileDataList!![questionPosition].type!!
                            .split("|").toTypedArray()
                    } else {
                        arrayOf()
                    }

                if (arrayOfTypes.contains("free_text") && arrayOfTypes.contains("single_choice")) {
                    Log.i(TAG, "questionType: inside free text and single")
                } else {
                    Log.i(
                        TAG,
                        "questionType: inside else fpr free text and single : " + profileSurvey.profileDataList!![questionPosition].type
                    )
                }

                // Matches exact type strings. A type not listed leaves both question layouts
                // hidden, with only the header updated.
                when (profileSurvey.profileDataList!![questionPosition].type) {
                    "single_choice" -> {
                        changeSurveySectionViews(binding.layoutSurveyQuestionScreen.root, null)
                        attachRecyclerViewToAdapter()
                        // True when this question was answered on an earlier visit, so returning
                        // to it keeps Next usable.
                        if (profileSurvey.profileDataList!![questionPosition].selectionAnswerValue != null
                            || (profileSurvey.profileDataList!![questionPosition].selectedMultipleAnswerValues != null
                                    && profileSurvey.profileDataList!![questionPosition].selectedMultipleAnswerValues!!.isNotEmpty())
                        ) {
                            enableButton(binding.btNext)
                        }
                        // Same check for the last question, where Submit takes Next's place.
                        if (profileSurvey.profileDataList!![questionPosition].selectionAnswerValue != null
                            || (profileSurvey.profileDataList!![questionPosition].selectedMultipleAnswerValues != null
                                    && profileSurvey.profileDataList!![questionPosition].selectedMultipleAnswerValues!!.isNotEmpty())
                        ) {
                            if (questionPosition == profileSurvey.profileDataList!!.size - 1) {
                                enableButton(binding.btSubmit)
                            }
                        }
                    }

                    "free_text" -> {
                        //request focus on field of free text and then only will keyboard appear
                        showKeyboard(binding.layoutSurveyFreeTextScreen.etSurveyFreeText)
                        // The field is cleared and then refilled with the stored answer. Both
                        // setText calls trigger onTextChanged, so a restored non-empty answer ends
                        // with Next enabled.
                        changeSurveySectionViews(binding.layoutSurveyFreeTextScreen.root, null)
                        binding.layoutSurveyFreeTextScreen.etSurveyFreeText.setText("")
                        profileSurvey.profileDataList!![questionPosition].inputtedAnswer?.let {
                            if (it.isNotEmpty()) {
                                binding.layoutSurveyFreeTextScreen.etSurveyFreeText.setText(it)
                                enableButton(binding.btNext)
                            }
                        }
                    }

                    "single_choice | free_text" -> {
                        // The combined type shows the answer list and the free-text field
                        // together.
                        changeSurveySectionViews(
                            binding.layoutSurveyQuestionScreen.root,
                            binding.layoutSurveyFreeTextScreen.root
                        )
                        attachRecyclerViewToAdapter()
                        binding.layoutSurveyFreeTextScreen.etSurveyFreeText.setText("")
                        profileSurvey.profileDataList?.let {
                            // A question-specific hint replaces the default set above, but only
                            // when it is non-empty.
                            if (!it[questionPosition].freeTextHint.isNullOrEmpty()) {
                                binding.layoutSurveyFreeTextScreen.etSurveyFreeText.hint =
                                    it[questionPosition].freeTextHint
                            }
                        }
                        // A stored list selection takes precedence; the stored text is put back
                        // into the field only when no selection is stored.
                        if (profileSurvey.profileDataList!![questionPosition].selectionAnswerValue != null
                            || (!profileSurvey.profileDataList!![questionPosition].inputtedAnswer.isNullOrEmpty())
                        ) {
                            if (profileSurvey.profileDataList!![questionPosition].selectionAnswerValue != null) {
                                enableButton(binding.btNext)
                            } else {
                                profileSurvey.profileDataList!![questionPosition].inputtedAnswer?.let {
                                    if (it.isNotEmpty()) {
                                        binding.layoutSurveyFreeTextScreen.etSurveyFreeText.setText(
                                            it
                                        )
                                        enableButton(binding.btNext)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the success dialog only when the survey defines endPopUp. Its header, description and
     * isHtml must then be non-null. The dialog's success callback lands in getSuccessAction.
     */
    private fun completionSection() {
        if (profileSurvey.endPopUp != null) {
            val header = profileSurvey.endPopUp!!.header
            val description = profileSurvey.endPopUp!!.description
            val isHtml = profileSurvey.endPopUp!!.isHtml
            val userInputAlertDialog = UserInputAlertDialog(requireActivity())
            userInputAlertDialog.showSuccessMessageDialog(
                this@FeedbackSurveyFragment,
                header!!,
                description!!,
                isHtml!!
            )
        }
    }

    /**
     * Hides all three section layouts, then shows view1 and, if given, view2, so the given ones
     * are the only sections left visible.
     */
    private fun changeSurveySectionViews(view1: View, view2: View?) {
        binding.layoutSurveyIntroScreen.root.visibility = View.GONE
        binding.layoutSurveyQuestionScreen.root.visibility = View.GONE
        binding.layoutSurveyFreeTextScreen.root.visibility = View.GONE
        view1.makeVisible()
        if (view2 != null) {
            view2.makeVisible()
        }
    }

    /**
     * Loads the survey for the current app language, then applies its button labels.
     */
    private fun loadSurveyFile() {
        profileSurvey = LocalJsonParser.loadBayerSurveyJson(
            requireActivity(),
            sharedPrefHelper.getAppLanguage()
        )
        inflateButtons(profileSurvey.buttons)
    }

    private fun inflateButtons(buttons: QuestionnaireButtons?) {
        if (buttons != null) {
            binding.btNext.text = buttons.next
            binding.btPrevious.text = buttons.previous
            binding.btSubmit.text = buttons.save
        }
    }

    /**
     * Builds the payload from every question. It uploads and starts observing only when uid is
     * non-empty.
     */
    private fun surveySubmissionPress() {
        val data = createDataForMutation()
        if (uid != null && uid!!.isNotEmpty()) {
            actionItemsViewModel.uploadTaskMutation(uid!!, data)
            actionItemsObserver()
        }
    }

    /**
     * Watches the upload result on the view lifecycle. Success marks the survey submitted and
     * opens the completion dialog. Error hides the progress overlay and shows the error mark but
     * leaves the current question on screen, so Submit can be pressed again.
     */
    private fun actionItemsObserver() {
        actionItemsViewModel.uploadTaskResponse.observe(viewLifecycleOwner) { it ->
            when (it) {
                is NetworkResult.Success<*> -> {
                    binding.layoutProgress.root.makeGone()
                    isSubmitted = true
                    completionSection()
                    Log.i(TAG, "upload mutation success")
                }

                is NetworkResult.Error<*> -> {
                    binding.layoutProgress.root.makeGone()
                    DisplayMessage.showErrorCrossMark(requireActivity())
                    Log.e(TAG, "upload mutation failed")
                }

                is NetworkResult.Loading<*> -> {
                    binding.layoutProgress.root.makeVisible()
                    Log.i(TAG, "upload mutation loading")
                }
            }
        }
    }

    /**
     * Walks every question and turns its stored answer into a string. A selection or text wins by
     * type, and several selections become a bracketed list. Example result:
     * {"answers":[{"value":"2","question_id":"q1"}],"survey_id":"feedback"}.
     */
    private fun createDataForMutation(): String {
        val rootJsonObject = JsonObject()
        val arrayOfJsonAnswers = JsonArray()
        for (data in profileSurvey.profileDataList!!) {
            val answerObject = JsonObject()
            var valueSubmission = ""
            valueSubmission = when (data.type) {
                "single_choice | free_text" -> {
                    if (data.selectionAnswerValue != null) {
                        data.selectionAnswerValue.toString()
                    } else if (data.inputtedAnswer != null) {
                        if (data.inputtedAnswer!!.isNotEmpty()) {
                            data.inputtedAnswer.toString()
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                }
                "free_text" -> {
                    data.inputtedAnswer.toString()
                }
                "single_choice" -> {
                    if (data.selectionAnswerValue != null) {
                        data.selectionAnswerValue.toString()
                    } else if (data.selectedMultipleAnswerValues != null) {
                        if (data.selectedMultipleAnswerValues!!.isNotEmpty()) {
                            // A single stored value is sent bare, e.g. "3"; several are sent as
                            // contentToString output, e.g. [1, 3] becomes "[1, 3]".
                            if (data.selectedMultipleAnswerValues!!.size == 1) {
                                data.selectedMultipleAnswerValues!![0].toString()
                            } else {
                                data.selectedMultipleAnswerValues!!.map { i -> i.toString() }
                                    .toTypedArray()
                                    .contentToString()
                            }
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                }
                else -> {
                    ""
                }
            }
            // Questions whose value is empty get no entry at all, so unanswered or skipped
            // questions are left out of answers.
            if (valueSubmission.isNotEmpty()) {
                answerObject.addProperty("value", valueSubmission)
                answerObject.addProperty("question_id", data.id)
                arrayOfJsonAnswers.add(answerObject)
            }
        }
        rootJsonObject.add("answers", arrayOfJsonAnswers)
        rootJsonObject.addProperty("survey_id", "feedback")
        val data = rootJsonObject.toString()
        Log.i(TAG, "data : $data")
        return data
    }

    /**
     * Saves what is on screen into the question's data, then decides whether it counts as
     * answered. A stored selection counts; with an empty multiple-value list, non-empty text
     * counts; a non-empty multiple-value list counts. isSkip bypasses the check when a hidden
     * question is being passed over.
     */
    private fun nextButtonPress(isSkip: Boolean) {
        storeSelectedAnswer()
        hideKeyboard()
        val isStored: Boolean = if (profileSurvey.profileDataList!![questionPosition].selectionAnswerValue != null) {
            true
        } else if (profileSurvey.profileDataList!![questionPosition].selectedMultipleAnswerValues!!.isEmpty()) {
            profileSurvey.profileDataList!![questionPosition].inputtedAnswer!!.isNotEmpty()
        } else {
            true
        }

        Log.i(TAG, "isStored: $isStored for questionPosition: $questionPosition")
        if (isStored || isSkip) {
            determineSucceedingPosition(1)
            // questionSection may in turn skip onward if the new question is hidden.
            questionSection(1) //to determine if logic allows for visiting of this question.
            // Moving forward turns auto-advance back on.
            isTransition = true
        }

    }

    /**
     * Cancels a pending auto-advance so it cannot fire after moving back. It stores the current
     * input so it is restored on return, steps back, and shows the intro when the index falls
     * below 0. Auto-advance stays off until Next is pressed.
     */
    private fun previousButtonPress() {
        transitionJob?.cancel()
        storeSelectedAnswer()  //temporary storage of the free text in .etSurveyFreeText
        hideKeyboard()
        determineSucceedingPosition(0)
        if (questionPosition < 0) {
            introductionSection()
        } else {
            questionSection(0)
        }
        isTransition = false
    }

    //skip the question unless there is no given criteria or the stored answer fulfills the given criteria
    private fun determineShowLogic(): Boolean {
        var isSkip = false
        if (profileSurvey.profileDataList != null) {
            if (profileSurvey.profileDataList!![questionPosition].show != null) {
                if (profileSurvey.profileDataList!![questionPosition].show!!.isNotEmpty()) {
                    val substring = profileSurvey.profileDataList!![questionPosition].show!!
                        .split(" == ").toTypedArray()
                    // Removes every "$", so "$q2" becomes "q2".
                    val requestedQuestionId = substring[0].replace("$", "")
                    val requestedAnswerId = substring[1]
                    val requestedQuestionPosition = findGivenQuestionById(requestedQuestionId)
                    Log.i(
                        TAG,
                        "requestedQuestionId, requestedAnswerId : $requestedQuestionId, $requestedAnswerId"
                    )
                    if (requestedQuestionPosition != -1) {
                        val storedAnswerId =
                            profileSurvey.profileDataList!![requestedQuestionPosition].selectionAnswerValue
                        val storedAnswerIds =
                            profileSurvey.profileDataList!![requestedQuestionPosition].selectedMultipleAnswerValues
                        Log.i(
                            TAG,
                            "storedAnswerId, storedAnswerIds : $storedAnswerId, $storedAnswerIds"
                        )
                        if (storedAnswerId != null && storedAnswerId == requestedAnswerId.toInt()) {
                            Log.i(
                                TAG,
                                "match for storedAnswerId & requestedAnswerId : $storedAnswerId, $requestedAnswerId"
                            )
                        } else if (storedAnswerIds != null && storedAnswerIds.contains(requestedAnswerId.toInt())) {
                            Log.i(
                                TAG,
                                "match for storedAnswerIds & requestedAnswerId : $storedAnswerIds, $requestedAnswerId"
                            )
                        } else {
                            isSkip = true
                        }
                    } else {
                        isSkip = true
                    }
                }
            }
        }

        Log.i(
            TAG,
            "is skip for question id : $isSkip, ${profileSurvey.profileDataList!![questionPosition].id}"
        )
        return isSkip
    }

    /**
     * Linear search that returns the first index whose id matches, or -1 when none does or the
     * list is empty.
     */
    private fun findGivenQuestionById(requestedQuestionId: String): Int {
        profileSurvey.profileDataList!!.let {
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    if (it[i].id == requestedQuestionId) {
                        return i
                    }
                }
            }
        }
        return -1
    }


    //Page transition - store the selected options into the profileDataList array
    private fun storeSelectedAnswer() {
        // Single choice copies the value of the first checked answer, and leaves the old value if
        // none is checked. Free text stores the field even when it is empty. The combined type
        // stores text only when it is non-empty, so clearing the field keeps the earlier text.
        if (profileSurvey.profileDataList != null) {
            when (profileSurvey.profileDataList!![questionPosition].type) {
                "single_choice" -> {
                    profileSurvey.profileDataList!![questionPosition].answersList.let {
                        for (answers in it ?: emptyList()) {
                            if (answers.isChecked) {
                                profileSurvey.profileDataList!![questionPosition].selectionAnswerValue =
                                    answers.value
                                break
                            }
                        }
                    }
                }

                "free_text" -> {
                    //store the currently active free text field data
                    profileSurvey.profileDataList!![questionPosition].inputtedAnswer =
                        binding.layoutSurveyFreeTextScreen.etSurveyFreeText.text.toString()
                    // Clearing fires onTextChanged, which disables Next and Submit for
                    // non-combined types; questionSection re-enables them for the next question as
                    // needed.
                    binding.layoutSurveyFreeTextScreen.etSurveyFreeText.text.clear()
                }

                "single_choice | free_text" -> {
                    // Clearing here also fires onTextChanged, but that method ignores the combined
                    // type.
                    if (binding.layoutSurveyFreeTextScreen.etSurveyFreeText.text.isNotEmpty()) {
                        profileSurvey.profileDataList!![questionPosition].inputtedAnswer =
                            binding.layoutSurveyFreeTextScreen.etSurveyFreeText.text.toString()
                        binding.layoutSurveyFreeTextScreen.etSurveyFreeText.text.clear()
                    }
                    profileSurvey.profileDataList!![questionPosition].answersList?.let {
                        for (answers in it) {
                            if (answers.isChecked) {
                                profileSurvey.profileDataList!![questionPosition].selectionAnswerValue =
                                    answers.value
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the keyboard for whichever view in the activity currently has focus.
     */
    private fun hideKeyboard() {
        KeyboardUtil.hideKeyboardFromWindow(requireActivity().currentFocus, requireActivity())
    }

    private fun showKeyboard(fieldView: View) {
        //request focus on field of free text and then only will keyboard appear
        fieldView.requestFocus()
        KeyboardUtil.showSoftKeyBoard(requireActivity().currentFocus, requireActivity())
    }

    /**
     * Only moves the index; showing the new question is left to the caller.
     */
    private fun determineSucceedingPosition(buttonIdentifier: Int) {
        handleNextPreviousLogic(buttonIdentifier)
    }

    /**
     * 0 decrements and 1 increments; any other value leaves the index unchanged. The -1 reached
     * from index 0 is handled by previousButtonPress.
     */
    private fun handleNextPreviousLogic(buttonIdentifier: Int) {
        //0 = previous clicked | 1 = next clicked
        when (buttonIdentifier) {
            0 -> --questionPosition
            1 -> ++questionPosition
        }
    }

    /**
     * Adapter callback for a tapped answer. It unchecks every answer and checks the tapped one, so
     * at most one is checked. For single choice it auto-advances unless on the last question,
     * where it enables Submit instead. The combined type only enables Next. The value reaches
     * selectionAnswerValue only when storeSelectedAnswer runs.
     */
    override fun onSelectedAnswerPosition(position: Int) {
        if (profileSurvey.profileDataList != null) {
            if (profileSurvey.profileDataList!![questionPosition].answersList != null) {

                when (profileSurvey.profileDataList!![questionPosition].type) {
                    "single_choice" -> {
                        //type of question is single choice
                        profileSurvey.profileDataList!![questionPosition].answersList.let {
                            for (answers in it ?: emptyList()) {
                                answers.isChecked = false
                            }
                        }
                        // get(position) expects a position inside the answers list; the safe call
                        // only guards a null list.
                        profileSurvey.profileDataList!![questionPosition].answersList?.get(position)
                            ?.isChecked = true
                        if (profileSurvey.profileDataList != null) {
                            if (questionPosition < profileSurvey.profileDataList!!.size - 1) {
                                transitionToNextQuestion()
                            } else {
                                enableButton(binding.btSubmit)
                                profileSurveyAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                    "single_choice | free_text" -> {

                        profileSurvey.profileDataList!![questionPosition].answersList.let {
                            for (answers in it ?: emptyList()) {
                                answers.isChecked = false
                            }
                        }
                        profileSurvey.profileDataList!![questionPosition].answersList?.get(position)
                            ?.isChecked = true
                        enableButton(binding.btNext)
                        profileSurveyAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }


    /**
     * Refreshes the list so the new check mark shows. With isTransition on, it waits 1000 ms on
     * the fragment's lifecycleScope and then calls nextButtonPress(false); otherwise it only
     * enables Next. The size check passes for any valid questionPosition.
     */
    private fun transitionToNextQuestion() {
        if (profileSurvey.profileDataList != null) {
            if (questionPosition < profileSurvey.profileDataList!!.size) {
                Log.i(
                    TAG,
                    "question Position and list size: $questionPosition, ${profileSurvey.profileDataList!!.size - 1}"
                )
                profileSurveyAdapter.notifyDataSetChanged()
                if (isTransition) {
                    //short delay so the selection is visible before moving on
                    transitionJob?.cancel()
                    transitionJob = lifecycleScope.launch {
                        delay(1000)
                        nextButtonPress(false)
                    }
                } else {
                    enableButton(binding.btNext)
                }
            }
        }
    }


    /**
     * Required by TextWatcher; nothing happens before the change.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Runs for typing and for programmatic setText or clear calls. For types other than the
     * combined one, non-empty text enables Next, plus Submit on the last question, and empty text
     * disables both. s must not be null.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (profileSurvey.profileDataList!![questionPosition].type.equals("single_choice | free_text")) {
            //for 'single_choice | free_text' , enablement is handled when recyclerview adapter makes a selection
        } else {
            //else any other type will involve detecting the text typed in free text field
            if (s!!.isNotEmpty()) {
                enableButton(binding.btNext)
                if (profileSurvey.profileDataList != null) {
                    if (questionPosition == profileSurvey.profileDataList!!.size - 1) {
                        enableButton(binding.btSubmit)
                    }
                }
            } else {
                disableButton(binding.btNext)
                disableButton(binding.btSubmit)
            }
        }
    }

    /**
     * Required by TextWatcher; enablement is decided in onTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * Registers a back callback tied to the view lifecycle, so it is removed with the view. It
     * sends system back to goBack instead of the default pop.
     */
    private fun overrideBackAction() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {
                    goBack()
                }

            })
    }

    /**
     * Navigates to the action items screen, passing whether it should refresh.
     */
    private fun goBack() {
        val bundle = Bundle()
        bundle.putBoolean("key_refresh_action_item", isUpdateRequired)
        findNavController().navigate(
            R.id.action_from_feedback_survey_fragment_to_action_items_fragment,
            bundle
        )
    }

    /**
     * Success dialog callback: sets the refresh flag before navigating, so the action items screen
     * is told to reload.
     */
    override fun getSuccessAction() {
        isUpdateRequired = true
        goBack()
    }
}
