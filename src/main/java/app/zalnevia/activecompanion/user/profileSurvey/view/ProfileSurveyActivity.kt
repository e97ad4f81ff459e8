/*
 * Runs a profile questionnaire from a localized JSON file: an intro page, a sequence of questions
 * of four kinds, and a completion page shown after upload. Navigation moves questionPosition
 * through profileDataList. Before every move, storeSelectedAnswer writes the widget state back
 * into the model, and questionSection then renders the new question. determineShowLogic skips
 * questions whose show condition does not match an earlier answer. Choice taps return from the
 * adapter through onSelectedAnswerPosition and may advance on their own after a delay. On submit,
 * the stored answers are serialized to JSON and uploaded with the uid received from the bundle
 * view model.
 */
package app.zalnevia.activecompanion.user.profileSurvey.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.zalnevia.activecompanion.BaseActivity
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.bundleManager.BundleViewModel
import app.zalnevia.activecompanion.bundleManager.BundleViewModelFactory
import app.zalnevia.activecompanion.databinding.ActivityProfileSurveysBinding
import app.zalnevia.activecompanion.user.actionItems.ActionItemsViewModel
import app.zalnevia.activecompanion.user.profileSurvey.adapter.ProfileSurveyAnswersAdapter
import app.zalnevia.activecompanion.user.profileSurvey.data.ProfileSurvey
import app.zalnevia.activecompanion.user.actionItems.data.questionnaireData.QuestionnaireButtons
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

class ProfileSurveyActivity : BaseActivity(), ProfileSurveyAnswersListener, TextWatcher {
    private lateinit var binding: ActivityProfileSurveysBinding
    private lateinit var profileSurveyAdapter: ProfileSurveyAnswersAdapter
    private lateinit var profileSurvey: ProfileSurvey
    private val actionItemsViewModel: ActionItemsViewModel by viewModels()

    private val bundleViewModel: BundleViewModel by viewModels {
        BundleViewModelFactory(this, intent.extras)
    }

    /**
     * Index into profileSurvey.profileDataList for the question on screen. It can drop to -1 when
     * stepping back past the first question, which sends the user to the intro page.
     */
    private var questionPosition = 0
    private var isSubmitted = false
    /**
     * When true, choosing an answer advances to the next question after a delay.
     * previousButtonPress clears it and nextButtonPress sets it again, so after stepping back a
     * choice only enables Next.
     */
    private var isTransition = true
    /**
     * Set only by the country code picker's validity listener. surveySubmissionPress refuses to
     * upload while it is false.
     */
    private var isPhoneValid = false
    /**
     * Filled by profileSurveyObserver from the bundle view model. If it is still null or empty at
     * submit time, nothing is uploaded.
     */
    private var uid: String? = null
    /**
     * Holds the pending delayed auto-advance so that a newer selection or a Previous press can
     * cancel it before it fires.
     */
    private var transitionJob: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        binding = ActivityProfileSurveysBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The survey must be loaded before introductionSection and the button setup below, because
        // profileSurvey is lateinit and is read by both.
        initializeRecyclerView()
        loadSurveyFile()
        binding.btNext.setOnClickListener {
            nextButtonPress(false)
        }
        binding.btPrevious.setOnClickListener {
            previousButtonPress()
        }
        // The last answer is stored before submitting. The last question has no Next press that
        // would otherwise copy its widget state into the model.
        binding.btSubmit.setOnClickListener {
            storeSelectedAnswer()
            surveySubmissionPress()
        }
        // The same button serves as Start on the intro page and as End on the completion page.
        // isSubmitted decides which action runs.
        binding.btStartEnd.setOnClickListener {
            if (isSubmitted) closeThisScreen()
            else
                questionSection(0)
        }
        binding.appbarLayout.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }

        binding.layoutSurveyPhoneNumberScreen.pickerCountryCode.registerCarrierNumberEditText(
            binding.layoutSurveyPhoneNumberScreen.etSurveyPhoneNumber
        )
        // The picker reports validity as the number is typed. Submit is re-enabled on a valid
        // number, but it is not disabled again here when the number becomes invalid.
        binding.layoutSurveyPhoneNumberScreen.pickerCountryCode.setPhoneNumberValidityChangeListener { isValid: Boolean ->
            isPhoneValid = isValid
            if (isPhoneValid) enableButton(binding.btSubmit)
        }

        binding.layoutSurveyPhoneNumberScreen.etSurveyPhoneNumber.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit of the phone number hides the error message that a failed submit showed.
            override fun afterTextChanged(s: Editable?) {
                binding.layoutSurveyPhoneNumberScreen.tvSurveyQuestionPhoneNumberError.makeGone()
            }

        })

        binding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.profile_survey)
        // The activity itself is the watcher for free text, so typing enables Next through
        // onTextChanged.
        binding.layoutSurveyFreeTextScreen.etSurveyFreeText.addTextChangedListener(this)
        introductionSection()
        // The uid arrives asynchronously from the bundle view model built from the intent extras.
        bundleViewModel.stringDataNotifier.observe(this, profileSurveyObserver)
    }

    private fun closeThisScreen() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    private fun initializeRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        binding.layoutSurveyQuestionScreen.recyclerviewSurveyAnswers.layoutManager = layoutManager
        binding.layoutSurveyQuestionScreen.recyclerviewSurveyAnswers.setHasFixedSize(false)
        binding.layoutSurveyQuestionScreen.recyclerviewSurveyAnswers.itemAnimator =
            DefaultItemAnimator()
        binding.layoutSurveyQuestionScreen.recyclerviewSurveyAnswers.isNestedScrollingEnabled =
            false
    }

    /**
     * A new adapter is built over the current question's own answer objects. Checked states
     * therefore live in the model and reappear when the question is revisited.
     */
    private fun attachRecyclerViewToAdapter() {
        profileSurvey.profileDataList?.get(questionPosition)?.answersList?.let {
            profileSurveyAdapter = ProfileSurveyAnswersAdapter(it, this, false)
            binding.layoutSurveyQuestionScreen.recyclerviewSurveyAnswers.adapter =
                profileSurveyAdapter
        }
    }

    private fun enableButton(button: Button) {
        button.enable()
    }

    private fun disableButton(button: Button) {
        button.disable()
    }

    /**
     * Resets questionPosition to 0, so leaving the first question backwards (position -1) and
     * starting again both begin at the first question.
     */
    private fun introductionSection() {
        questionPosition = 0
        profileSurvey.startPage?.let {
            binding.tvQuestionHeader.text = it.header
            binding.layoutSurveyIntroScreen.tvIntroDescription.text = it.description
        }
        binding.progressBarSlider.makeGone()
        binding.layoutPreviousNextButtons.visibility = View.INVISIBLE
        binding.btStartEnd.makeVisible()
        enableButton(binding.btStartEnd)
        profileSurvey.buttons?.let {
            binding.btStartEnd.text = it.start
        }
        changeSurveySectionViews(binding.layoutSurveyIntroScreen.root)
    }

    /**
     * question is 0 when arriving from Previous and 1 when arriving from Next. A skipped question
     * keeps moving in the same direction, so a chain of hidden questions is passed over in one
     * press.
     */
    private fun questionSection(question: Int) {
        val isSkip = determineShowLogic()
        if (isSkip){
            if (question==0)
                previousButtonPress()
            else
                nextButtonPress(isSkip=true)
            return
        }

        binding.progressBarSlider.makeVisible()
        binding.layoutPreviousNextButtons.makeVisible()
        binding.btStartEnd.visibility = View.INVISIBLE
        disableButton(binding.btNext)
        disableButton(binding.btSubmit)
        binding.btNext.visibility = View.INVISIBLE
        binding.btSubmit.visibility = View.INVISIBLE
        profileSurvey.profileDataList?.let {
            // Progress is the share of questions already passed. For example, 5 questions at
            // position 2 gives 2*100/5 = 40.
            binding.progressBarSlider.progress = (questionPosition * 100) / it.size
            // Only the last question shows Submit, and it is enabled at once. The phone number
            // check happens when Submit is pressed.
            if (questionPosition == it.size - 1) {
                binding.btSubmit.makeVisible()
                enableButton(binding.btSubmit)
            } else binding.btNext.makeVisible()
            val questionText = it[questionPosition].question
            // If a treating doctor name is stored, the question text has every "$" removed and the
            // DOCTOR_NAME_REPLACE placeholder replaced with that name. Otherwise the text is shown
            // as is.
            val doctorName = sharedPrefHelper.getTreatingDoctorName()
            if (questionText != null && doctorName != null && doctorName.isNotEmpty()) {
                binding.tvQuestionHeader.text = questionText.replace("\$","").replace("DOCTOR_NAME_REPLACE",doctorName)
            } else {
                binding.tvQuestionHeader.text = questionText
            }
            binding.layoutSurveyQuestionScreen.root.visibility = View.INVISIBLE
            binding.layoutSurveyFreeTextScreen.root.visibility = View.INVISIBLE
            binding.layoutSurveyPhoneNumberScreen.root.visibility = View.INVISIBLE

            // The question type string selects the input panel. Any unknown type leaves the
            // question, free text and phone panels hidden.
            when (it[questionPosition].type) {
                "multiple_choice", "single_choice" -> {
                    changeSurveySectionViews(binding.layoutSurveyQuestionScreen.root)
                    attachRecyclerViewToAdapter()
                    // Next stays disabled unless a single answer or at least one multiple answer
                    // was already stored, as happens when the user returns to an answered
                    // question.
                    if (!(it[questionPosition].selectionAnswerValue != null || (it[questionPosition].selectedMultipleAnswerValues?.isNotEmpty() == true))) return
                    enableButton(binding.btNext)
                }
                "free_text" -> {
                    showKeyboard(binding.layoutSurveyFreeTextScreen.etSurveyFreeText)
                    changeSurveySectionViews(binding.layoutSurveyFreeTextScreen.root)
                    // The field is cleared first so text from another free text question does not
                    // carry over, then any stored answer is restored.
                    binding.layoutSurveyFreeTextScreen.etSurveyFreeText.setText("")
                    it[questionPosition].inputtedAnswer?.let { answer ->
                        if (answer.isNotEmpty()){
                            binding.layoutSurveyFreeTextScreen.etSurveyFreeText.setText(answer)
                            enableButton(binding.btNext)
                        }
                    }
                }
                "phone_number" -> {
                    showKeyboard(binding.layoutSurveyPhoneNumberScreen.etSurveyPhoneNumber)
                    changeSurveySectionViews(binding.layoutSurveyPhoneNumberScreen.root)
                    // A stored phone number only enables Next. The number itself is not written
                    // back into the field.
                    it[questionPosition].inputtedPhoneNumber?.let { phoneNumber ->
                        if (phoneNumber.isNotEmpty()){
                            enableButton(binding.btNext)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Mirrors introductionSection, but with the end page texts and the End label. It is reached
     * only after a successful upload.
     */
    private fun completionSection() {
        profileSurvey.endPage?.let {
            binding.tvQuestionHeader.text = it.header
            binding.layoutSurveyFinalScreen.tvCompletionDescription.text = it.description
        }
        binding.progressBarSlider.makeGone()
        binding.layoutPreviousNextButtons.visibility = View.INVISIBLE
        binding.btStartEnd.makeVisible()
        enableButton(binding.btStartEnd)
        profileSurvey.buttons?.let {
            binding.btStartEnd.text = it.end
        }
        changeSurveySectionViews(binding.layoutSurveyFinalScreen.root)
    }

    /**
     * Hides all five panels before showing the requested one, so exactly one section is visible
     * afterwards.
     */
    private fun changeSurveySectionViews(view: View) {
        binding.layoutSurveyIntroScreen.root.visibility = View.INVISIBLE
        binding.layoutSurveyFinalScreen.root.visibility = View.INVISIBLE
        binding.layoutSurveyQuestionScreen.root.visibility = View.INVISIBLE
        binding.layoutSurveyFreeTextScreen.root.visibility = View.INVISIBLE
        binding.layoutSurveyPhoneNumberScreen.root.visibility = View.INVISIBLE
        view.makeVisible()
    }

    // Load source file based on localized app language pref
    private fun loadSurveyFile() {
        // The JSON is chosen by the app language preference. Button labels are applied right away
        // from its buttons block.
        profileSurvey = LocalJsonParser.loadProfileJson(this, sharedPrefHelper.getAppLanguage())
        inflateButtons(profileSurvey.buttons)
    }

    private fun inflateButtons(profileSurveyButtons: QuestionnaireButtons?) {
        profileSurveyButtons?.let {
            binding.btNext.text = it.next
            binding.btPrevious.text = it.previous
            binding.btSubmit.text = it.save
        }
    }

    /**
     * Uploads only with a valid phone number and a non-empty uid. An invalid number just reveals
     * the error text, and a missing uid does nothing visible.
     */
    private fun surveySubmissionPress() {
        if (isPhoneValid) {
            binding.layoutSurveyPhoneNumberScreen.tvSurveyQuestionPhoneNumberError.makeGone()
            hideKeyboard()
            val serializedSurveyData = createDataForMutation()
            uid?.let {
                if (it.isNotEmpty()) {
                    actionItemsViewModel.uploadTaskMutation(it, serializedSurveyData)
                    actionItemsObserver()
                }
            }

        } else {
            binding.layoutSurveyPhoneNumberScreen.tvSurveyQuestionPhoneNumberError.makeVisible()
        }
    }

    /**
     * Registers an observer on the upload result each time it is called. Loading shows the
     * progress overlay, Error hides it and shows an error mark, and Success marks the survey
     * submitted and shows the completion page.
     */
    private fun actionItemsObserver() {
        actionItemsViewModel.uploadTaskResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    binding.layoutProgress.root.makeGone()
                    isSubmitted = true
                    completionSection()
                    AppLog.i(localClassName, "upload mutation success")
                }
                is NetworkResult.Error -> {
                    binding.layoutProgress.root.makeGone()
                    DisplayMessage.showErrorCrossMark(this)
                    AppLog.e(localClassName, "upload mutation failed")
                }
                is NetworkResult.Loading -> {
                    binding.layoutProgress.root.makeVisible()
                    AppLog.i(localClassName, "upload mutation loading")
                }
            }
        }
    }

    /**
     * Builds {"answers":[{"value":..., "question_id":...}, ...], "survey_id":"profile"} from the
     * answers stored in the model. Every value is sent as a string.
     */
    private fun createDataForMutation(): String {
        val jsonData = JsonObject()
        val answersArray = JsonArray()

        profileSurvey.profileDataList!!.forEach {
            val singleQuestionAnswerObject = JsonObject()
            // For choice questions a stored single value wins. A list of one value becomes that
            // value, for example "3", and a longer list becomes its list text, for example [2, 5]
            // becomes "[2, 5]".
            val answerToSend: String = when (it.type) {
                "single_choice","multiple_choice" -> {
                    if (it.selectionAnswerValue != null) {
                        "${it.selectionAnswerValue}"
                    }
                    else if (!it.selectedMultipleAnswerValues.isNullOrEmpty()) {
                        if (it.selectedMultipleAnswerValues!!.size == 1) {
                            "${it.selectedMultipleAnswerValues!![0]}"
                        } else it.selectedMultipleAnswerValues!!.map { value -> "$value" }.toString()
                    } else ""
                }
                "free_text" -> {
                    "${it.inputtedAnswer}"
                }
                "phone_number" -> {
                    "${it.inputtedPhoneNumber}"
                }
                else -> ""
            }
            // Questions whose answer text is empty, such as unanswered choice questions or unknown
            // types, are left out of the array.
            if(answerToSend.isNotEmpty()){
                singleQuestionAnswerObject.addProperty("value", answerToSend)
                singleQuestionAnswerObject.addProperty("question_id", it.id)
                answersArray.add(singleQuestionAnswerObject)
            }
        }
        jsonData.add("answers", answersArray)
        jsonData.addProperty("survey_id", "profile")
        AppLog.i(localClassName, "data : $jsonData")
        return jsonData.toString()
    }

    /**
     * isSkip is true when questionSection moves on past a hidden question. In that case the
     * position advances even though nothing was answered.
     */
    private fun nextButtonPress(isSkip : Boolean) {
        storeSelectedAnswer()
        hideKeyboard()
        // Determine status of related question
        val isStored =
            (profileSurvey.profileDataList!![questionPosition].selectionAnswerValue != null) ||
                    (profileSurvey.profileDataList!![questionPosition].selectedMultipleAnswerValues!!.isEmpty()
                        .not()) ||                 (profileSurvey.profileDataList!![questionPosition].inputtedAnswer!!.isEmpty()
                .not())
        AppLog.i(localClassName, "isStored: $isStored for questionPosition: $questionPosition")
        // Without a stored answer and without a skip, the press does nothing and the position
        // stays where it is.
        if (isStored || isSkip) {
            determineSucceedingPosition(1)
            questionSection(1)
            isTransition = true
        }
    }

    /**
     * Cancelling the pending auto-advance first prevents a delayed forward jump right after
     * stepping back.
     */
    private fun previousButtonPress() {
        transitionJob?.cancel()
        storeSelectedAnswer()
        hideKeyboard()
        determineSucceedingPosition(0)
         // A position below 0 means the user left the first question, so the intro page is shown
         // again.
         if (questionPosition < 0)introductionSection() else questionSection(0)
        isTransition = false
    }

    /**
     * Returns true when the current question's show condition is not met. A question with no show
     * value, or an empty one, is always shown.
     */
    private fun determineShowLogic(): Boolean {
        var isSkip = false
        profileSurvey.profileDataList?.let {
            it[questionPosition].show?.let { show ->
                if (show.isNotEmpty()){
                    // The condition has the form "$QID == N". For example, "$Q2 == 3" gives
                    // question id "Q2" and answer 3, and the question is shown only if Q2 stored 3
                    // as its single answer or among its multiple answers.
                    val requestedAnswerId = show.split(" == ")[1]
                    val requestedQuestionId = show.split(" == ")[0].replace("\$","")
                    val questionIndex= findGivenQuestionById(requestedQuestionId)
                    Log.i(localClassName, "requestedQuestionId, requestedAnswerId : $requestedQuestionId, $requestedAnswerId")
                    // A condition that names an unknown question id hides the question.
                    if (questionIndex!=-1) {
                        val storedAnswerId = profileSurvey.profileDataList!![questionIndex].selectionAnswerValue
                        val storedAnswerIds = profileSurvey.profileDataList!![questionIndex].selectedMultipleAnswerValues
                        Log.i(localClassName, "storedAnswerId, storedAnswerIds : $storedAnswerId, $storedAnswerIds")
                        if (storedAnswerId != null && storedAnswerId == requestedAnswerId.toInt()) Log.i(
                            localClassName,
                            "match for storedAnswerId & requestedAnswerId : $storedAnswerId, $requestedAnswerId"
                        )
                        else if (storedAnswerIds != null && storedAnswerIds.contains(requestedAnswerId.toInt())) Log.i(
                            localClassName,
                            "match for storedAnswerIds & requestedAnswerId : $storedAnswerIds, $requestedAnswerId"
                        )
                        else isSkip = true
                    }else isSkip = true
                }
            }
        }
        Log.i(localClassName, "is skip for question id : $isSkip, ${profileSurvey.profileDataList!![questionPosition].id}")
        return isSkip
    }

    /**
     * Linear search that returns the first index whose id matches, or -1 when no question has that
     * id.
     */
    private fun findGivenQuestionById(questionId: String): Int {
        profileSurvey.profileDataList!!.let {
            if (it.isNotEmpty()) for (i in it.indices) if (it[i].id == questionId) return i
        }
        return -1
    }

    /**
     * Copies the widget state of the current question into its model entry. Every navigation and
     * the submit button call it before the position changes.
     */
    private fun storeSelectedAnswer() {
        profileSurvey.profileDataList?.let { it ->
            when (it[questionPosition].type) {
                "single_choice" -> {
                    it[questionPosition].answersList?.forEach {
                        // Only the first checked answer is stored. If nothing is checked, the
                        // earlier stored value is kept.
                        if (it.isChecked) {
                            profileSurvey.profileDataList!![questionPosition].selectionAnswerValue =
                                it.value
                            return
                        }
                    }
                }
                "multiple_choice" -> {
                    // The stored list is replaced on every call, so unchecking all answers stores
                    // an empty list.
                    val multipleAnswerIds: ArrayList<Int> = arrayListOf()
                    it[questionPosition].answersList?.forEach {
                        if (it.isChecked) multipleAnswerIds.add(it.value!!)
                    }
                    profileSurvey.profileDataList!![questionPosition].selectedMultipleAnswerValues =
                        multipleAnswerIds
                    multipleAnswerIds.forEach {
                        AppLog.i(localClassName, "ids of multiple : $it")
                    }
                }
                "free_text" -> {
                    // The field is cleared after its text is saved, so the next free text question
                    // starts empty.
                    profileSurvey.profileDataList!![questionPosition].inputtedAnswer=binding.layoutSurveyFreeTextScreen.etSurveyFreeText.text.toString()
                    binding.layoutSurveyFreeTextScreen.etSurveyFreeText.text.clear()
                }
                "phone_number" -> {
                    // Stores the full number with the country code and a leading plus, as the
                    // picker builds it from the registered field.
                    profileSurvey.profileDataList!![questionPosition].inputtedPhoneNumber =
                        binding.layoutSurveyPhoneNumberScreen.pickerCountryCode.getFullNumberWithPlus()
                    AppLog.i(
                        localClassName,
                        "number : ${profileSurvey.profileDataList!![questionPosition].inputtedPhoneNumber}"
                    )
                }
                else -> {}
            }
        }
    }

    private fun hideKeyboard() {
        KeyboardUtil.hideKeyboardFromWindow(currentFocus, this)
    }

    private fun showKeyboard(view: View) {
        view.requestFocus()
        KeyboardUtil.showSoftKeyBoard(currentFocus, this)
    }

    // 0 stands for pressed previous
    // 1 stands for pressed next
    private fun determineSucceedingPosition(isNext: Int) {
        handleNextPreviousLogic(isNext)
    }

    /**
     * 0 moves back one question and 1 moves forward one. Any other value leaves the position
     * unchanged.
     */
    private fun handleNextPreviousLogic(isNext: Int) {
        when (isNext) {
            0 -> questionPosition--
            1 ->  {
                questionPosition++
            }
        }
    }

    /**
     * Operations on recycler hit in adapter passed to below function
     * @param position stands for item position to get item data
     */
    override fun onSelectedAnswerPosition(position: Int) {
        // Called by the adapter with the tapped row index within the current question's
        // answersList.
        profileSurvey.profileDataList?.let { it ->
            if (it[questionPosition].answersList != null) {
                // For single choice, all answers are unchecked and the tapped one is checked, so
                // exactly one answer stays selected.
                if (it[questionPosition].type == "single_choice") {
                    it[questionPosition].answersList!!.forEach { it.isChecked = false }
                    it[questionPosition].answersList!![position].isChecked = true
                    transitionToNextQuestion()
                } else if (it[questionPosition].type == "multiple_choice") {
                    // Multiple choice never auto-advances, because several answers may be picked.
                    // Here transitionToNextQuestion only refreshes the list and enables Next.
                    isTransition = false
                    var toUpdate = false
                    // For Q3, tapping an answer whose id is not 5 unchecks the entry at index 4.
                    // Tapping id 5 unchecks everything first. Q4 does the same with id 1 and index
                    // 0.
                    if (it[questionPosition].id == "Q3") {
                        toUpdate = true
                        if (it[questionPosition].answersList!![position].id != 5) {
                            it[questionPosition].answersList!![4].isChecked =
                                false
                        } else
                            it[questionPosition].answersList!!.forEach { it.isChecked = false }
                    } else if (it[questionPosition].id == "Q4") {
                        toUpdate = true
                        if (it[questionPosition].answersList!![position].id != 1) {
                            it[questionPosition].answersList!![0].isChecked =
                                false
                        } else
                            it[questionPosition].answersList!!.forEach { it.isChecked = false }
                    }
                    // The tapped answer is toggled after the rules above. For example, if id 5 was
                    // checked, tapping it again clears the list and then unchecks it.
                    if (toUpdate) {
                        it[questionPosition].answersList!![position].isChecked =
                            !it[questionPosition].answersList!![position].isChecked
                        transitionToNextQuestion()
                    }
                }
            }
        }
    }

    /**
     * Redraws the answer list to show the new checked states. It then either schedules an advance
     * one second later or, when auto-advance is off, enables Next.
     */
    private fun transitionToNextQuestion() {
        profileSurvey.profileDataList?.let {
            if (questionPosition < it.size) {
                AppLog.i(
                    localClassName,
                    "question Position and list size: $questionPosition, ${it.size - 1}"
                )
                profileSurveyAdapter.notifyDataSetChanged()

                if (isTransition) {
                    // Cancelling any earlier job means rapid taps produce a single advance, timed
                    // from the last tap.
                    transitionJob?.cancel()
                    transitionJob = lifecycleScope.launch {
                        delay(1000)
                        nextButtonPress(false)
                    }
                } else enableButton(binding.btNext)
            }
        }

    }

    /**
     * Keeps the latest string from the bundle view model as the uid used for the upload.
     */
    private val profileSurveyObserver = Observer<String> {
        uid = it
        AppLog.i(localClassName, "profile survey uid: $uid")
    }

    /**
     * Enables Next as soon as the free text is non-empty. Clearing the text does not disable it
     * again here.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isNotEmpty())enableButton(binding.btNext)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
    }
}
