/*
 * Runs a branching treatment-decision survey, loaded from a local JSON file for the app language,
 * that the user steps through with Next and Previous. The full entry list stays in
 * allDecisionsSurvey, while tempDecisionsSurveyList holds only the path built so far: the first
 * entry plus follow-ups whose show formula matched an earlier answer. Both lists hold the same
 * entry objects, so answers and include flags written through one are seen through the other. Each
 * Next saves typed text, rebuilds the path from the current answer, moves the position and
 * re-renders through questionSection. On a final entry the answers along the path are sent as JSON
 * through the activity-scoped view model, and on success the screen returns to the action items
 * with a refresh flag.
 */
package app.zalnevia.activecompanion.user.actionItems.view.treatmentDecision

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.databinding.FragmentTreatmentDecisionBinding
import app.zalnevia.activecompanion.user.actionItems.ActionItemsViewModel
import app.zalnevia.activecompanion.user.actionItems.adapter.TreatmentDecisionAdapter
import app.zalnevia.activecompanion.user.actionItems.data.treatmentDecisionData.TreatmentDecisionSurvey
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

class TreatmentDecisionFragment : BaseFragment(), TreatmentDecisionAnswersListener,
    TextWatcher {
    private val TAG = getClassNameForFragment().toString()
    /**
     * Scoped to the activity, so the loaded action item and the upload result come from the
     * instance the activity holds.
     */
    private val actionItemsViewModel: ActionItemsViewModel by activityViewModels()
    private lateinit var binding: FragmentTreatmentDecisionBinding
    private lateinit var treatmentDecisionAdapter: TreatmentDecisionAdapter
    /**
     * Assigned in loadSurveyFile; every method that reads it must run after that.
     */
    private lateinit var allDecisionsSurvey: TreatmentDecisionSurvey
    /**
     * Whenever the survey is not empty, index 0 is the first entry of the full survey; the rest is
     * rebuilt on each Next.
     */
    private val tempDecisionsSurveyList = ArrayList<TreatmentDecisionSurvey.TreatmentDecisionData>()
    /**
     * Index into tempDecisionsSurveyList, not into the full survey.
     */
    private var tempQuestionPosition = 0
    private var surveyId: String? = null
    /**
     * Stays empty unless retrievePassedActionItem finds an action item; submitAnswers sends
     * nothing while it is null or empty.
     */
    private var uid: String? = ""
    private var isSubmitted = false
    /**
     * Becomes true only after a successful upload, and goBack passes it on as the refresh flag.
     */
    private var isUpdateRequired = false

    override fun getClassNameForFragment(): String? {
        return javaClass.canonicalName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTreatmentDecisionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeRecyclerView()
        binding.btNext.setOnClickListener { nextButtonPress() }
        binding.btPrevious.setOnClickListener { previousButtonPress() }
        binding.appbarLayout.imgToolbarBack.setOnClickListener { goBack() }
        binding.appbarLayout.tvToolbarTitle.text =
            resources.getString(R.string.profile_survey)
        // The fragment itself watches the free-text field, so typing enables Next.
        binding.layoutSurveyFreeTextScreenScreen.etSurveyFreeText.addTextChangedListener(this)
        // The uid must be read and entry 0 loaded before questionSection renders position 0; with
        // an empty survey the list stays empty and nothing is rendered.
        retrievePassedActionItem()
        loadSurveyFile()
        questionSection()
        overrideBackAction()
    }

    private fun retrievePassedActionItem() {
        if (actionItemsViewModel.hasActionItems) {
            actionItemsViewModel.loadedActionItem
            uid = actionItemsViewModel.loadedActionItem.uid
            AppLog.i(TAG, "identifier : " + actionItemsViewModel.loadedActionItem.identifier)
        }
    }

    private fun previousButtonPress() {
        // At the first entry Previous leaves the survey the same way the toolbar back does.
        if (tempQuestionPosition == 0) {
            goBack()
        } else {
            val type = tempDecisionsSurveyList[tempQuestionPosition].type
            // Typed text is saved before moving, so it is restored when the user returns to this
            // entry.
            if (type != null && type.contains("free_text")) {
                storeInputtedAnswer()
            }
            // Previous only moves the index and does not rebuild the path, so entries already
            // unlocked stay reachable.
            determineSucceedingPosition(PRESSED_PREVIOUS)
            questionSection()
        }
    }

    private fun nextButtonPress() {
        // With an empty path, or an entry without a type, Next does nothing.
        if (tempDecisionsSurveyList.isNotEmpty()) {
            val type = tempDecisionsSurveyList[tempQuestionPosition].type
            if (type != null) {
                AppLog.i(TAG, "next pressed, type:  $type")
                // Saved before the final check, so the text is stored whether the survey is
                // submitted or advanced.
                if (type.contains("free_text")) {
                    storeInputtedAnswer()
                }
                // A final entry submits instead of moving; the position stays put while the upload
                // runs.
                if (type.contains("final")) {
                    submitAnswers()
                } else {
                    // The path is rebuilt before the index moves, because the next entry is only
                    // present once its show formula has matched the current answer.
                    determineListValues()
                    determineSucceedingPosition(PRESSED_NEXT)
                    questionSection()
                }
            }
        }
    }

    private fun storeInputtedAnswer() {
        // Writes into the shared entry object, so the text is also seen through the full survey
        // list.
        if (tempDecisionsSurveyList.isNotEmpty()) {
            tempDecisionsSurveyList[tempQuestionPosition].inputtedAnswer =
                binding.layoutSurveyFreeTextScreenScreen.etSurveyFreeText.text.toString()
        }
    }

    private fun submitAnswers() {
        AppLog.i(TAG, "submitting answers")
        val data: String = createDataForMutation()
        // Without a uid nothing is sent and no observer is attached, so the screen stays as it is.
        if (uid != null && uid!!.isNotEmpty()) {
            actionItemsViewModel.uploadTaskMutation(uid!!, data)
            actionItemsObserver()
        }
    }

    /**
     * Only entries on the current path are sent, so answers to branches the user has left are
     * dropped. single_choice entries send their selection value as text and free_text entries send
     * the typed text. Any entry with an empty value, including entries of other types, is left
     * out. For example, a path of an intro, q1 answered 2, q3 typed "none" and a final entry gives
     * answers [{value "2", question_id "q1"}, {value "none", question_id "q3"}] with survey_id
     * patient_treatment_decision.
     */
    private fun createDataForMutation(): String {
        val jsonObjectContainer = JsonObject()
        val jsonArray = JsonArray()
        for (entry in tempDecisionsSurveyList) {
            val jsonObjectInner = JsonObject()
            var value = ""
            if (entry.type != null) {
                // Types are matched by substring, and single_choice is checked before free_text.
                if (entry.type!!.contains("single_choice")) {
                    value = entry.selectionAnswerValue?.toString() ?: ""
                } else if (entry.type!!.contains("free_text")) {
                    value = entry.inputtedAnswer ?: ""
                    if (value.length > 0) {
                    } else value = ""
                }
            }

            // Unanswered questions are skipped here too, so the answers array can be empty.
            if (value.isNotEmpty()) {
                jsonObjectInner.addProperty("value", value)
                jsonObjectInner.addProperty("question_id", entry.id)
                jsonArray.add(jsonObjectInner)
            }
        }
        jsonObjectContainer.add("answers", jsonArray)
        jsonObjectContainer.addProperty("survey_id", "patient_treatment_decision")

        AppLog.i(TAG, "data : $jsonObjectContainer")
        return jsonObjectContainer.toString()
    }

    /**
     * Success hides the progress view, marks the action items for refresh and leaves the screen.
     * Error hides progress and shows a cross but stays on the final entry, so Next can submit
     * again. Loading shows the progress overlay.
     */
    private fun actionItemsObserver() {
        // The observer uses the view lifecycle owner, so it is tied to this fragment's view rather
        // than the activity's lifecycle.
        actionItemsViewModel.uploadTaskResponse.observe(viewLifecycleOwner, Observer { response ->
            if (response is NetworkResult.Success) {
                binding.layoutProgress.root.makeGone()
                isUpdateRequired = true
                DisplayMessage.showSuccessCheckMark(requireActivity())
                goBack()
                AppLog.i(TAG, "upload mutation success")
            } else if (response is NetworkResult.Error) {
                binding.layoutProgress.root.makeGone()
                DisplayMessage.showErrorCrossMark(requireActivity())
                AppLog.e(TAG, "upload mutation failed")
            } else if (response is NetworkResult.Loading) {
                binding.layoutProgress.root.makeVisible()
                AppLog.i(TAG, "upload mutation loading")
            }
        })
    }

    /**
     * Determine which next questions may follow, based on previous screen question/answer selection.
     * Questions up to the current one keep their include flag; later ones are included
     * when their show formula matches the current answer.
     */
    private fun determineListValues() {
        AppLog.i("Treatment", "-----------------")
        // The current entry's id and answer drive the rebuild; the entry's position in the full
        // survey splits earlier entries from candidate follow-ups.
        val previousQuestionId = tempDecisionsSurveyList[tempQuestionPosition].id
        val previousQuestionAnswer = tempDecisionsSurveyList[tempQuestionPosition].selectionAnswerValue
        val previousPosition = findGivenQuestionById(previousQuestionId)
        val fullDecisionsSurvey = allDecisionsSurvey.treatmentDecisionDataList

        if (!fullDecisionsSurvey.isNullOrEmpty()) {

            // Reset tempDecisionsSurveyList.
            // Temp holds the intro screen + gathered follow up questions
            tempDecisionsSurveyList.clear()
            tempDecisionsSurveyList.add(fullDecisionsSurvey[0])

            // Earlier entries keep the include flag set on previous passes, so branches opened
            // before stay on the path. When the current entry is entry 0, the range 1..0 is empty
            // and only follow-ups are added.
            for (i in 1..previousPosition) {
                val followUpSurveyQuestion = fullDecisionsSurvey[i]
                AppLog.i(
                    "Treatment",
                    "checking values: " + followUpSurveyQuestion.id.toString() + ", " + followUpSurveyQuestion.include
                )
                if (followUpSurveyQuestion.include) {
                    AppLog.i("Treatment", "adding values: " + followUpSurveyQuestion.id)
                    tempDecisionsSurveyList.add(fullDecisionsSurvey[i])
                }
            }
            AppLog.i(
                "Treatment",
                "current question, value: $previousQuestionId, $previousQuestionAnswer"
            )

            for (i in previousPosition + 1 until fullDecisionsSurvey.size) {
                val followUpSurveyQuestion = fullDecisionsSurvey[i]
                AppLog.i("Treatment", "looping through question: " + followUpSurveyQuestion.id)

                // The show formula has the form "<question id> == <answer value>"
                val showRuleParts: Array<String>? = followUpSurveyQuestion.show?.split(" == ")?.toTypedArray()
                // Entries with no show formula, or one without " == ", are neither added nor have
                // their include flag changed.
                if (showRuleParts != null && showRuleParts.size > 1) {
                    if (showRuleParts[0].contains(previousQuestionId) &&
                        showRuleParts[1].contains(previousQuestionAnswer.toString())) {
                        AppLog.i(
                            "Treatment",
                            "to be added values: " + showRuleParts[0] + " " + showRuleParts[1] + ", adding: " + followUpSurveyQuestion.id
                        )
                        tempDecisionsSurveyList.add(followUpSurveyQuestion)
                        followUpSurveyQuestion.include = true
                    } else {
                        // A later entry whose rule does not match is switched off, even one opened
                        // by a different earlier question, so it drops out of the earlier range on
                        // later rebuilds.
                        followUpSurveyQuestion.include = false
                    }
                }
            }
            for (entry in tempDecisionsSurveyList) {
                AppLog.i("Treatment", "added values: " + entry.id)
            }
        }
    }

    private fun determineSucceedingPosition(buttonIdentifier: Int) {
        handleNextPreviousLogic(buttonIdentifier)
    }

    private fun handleNextPreviousLogic(buttonIdentifier: Int) {
        when (buttonIdentifier) {
            // Next stops at the last entry of the temp list, and Previous is guarded at 0.
            PRESSED_NEXT -> if (tempQuestionPosition < tempDecisionsSurveyList.size - 1) tempQuestionPosition++
            PRESSED_PREVIOUS -> tempQuestionPosition--
        }
    }

    /**
     * States what section of the survey should be visible
     * Finds next layout to be visible
     */
    private fun questionSection() {
        // Positions past the end change nothing on screen. Next does not move past the last entry
        // when the current answer unlocks no follow-up question.
        if (tempQuestionPosition <= tempDecisionsSurveyList.size - 1) {
            if (tempDecisionsSurveyList.isNotEmpty()) {
                //if has selectionAnswerValue, enable next button
                if (tempDecisionsSurveyList[tempQuestionPosition].selectionAnswerValue != null) {
                    binding.btNext.enable()
                } else binding.btNext.disable()
                // Labels from the entry replace the current text; when an entry has none, the
                // labels set by an earlier entry remain.
                val buttons = tempDecisionsSurveyList[tempQuestionPosition].buttons
                if (buttons != null) {
                    if (buttons.next != null) binding.btNext.text = buttons.next
                    if (buttons.previous != null) binding.btPrevious.text = buttons.previous
                }
                // Without a stored doctor name the raw text is shown, "$" signs and the
                // DOCTOR_NAME_REPLACE placeholder included; with a name, "$" is removed and the
                // placeholder becomes the name.
                val treatingDoctorName = sharedPrefHelper.getTreatingDoctorName()
                val question = tempDecisionsSurveyList[tempQuestionPosition].question
                if (question != null && !treatingDoctorName.isNullOrEmpty()) {
                    binding.tvQuestionHeader.text = question
                        .replace("$", "")
                        .replace("DOCTOR_NAME_REPLACE", treatingDoctorName)
                } else binding.tvQuestionHeader.text = question


                val description = tempDecisionsSurveyList[tempQuestionPosition].description
                if (description != null && !treatingDoctorName.isNullOrEmpty()) {
                    binding.layoutSurveyDescriptionScreen.tvIntroDescription.text =
                        description.replace("$", "").replace("DOCTOR_NAME_REPLACE", treatingDoctorName)
                } else binding.layoutSurveyDescriptionScreen.tvIntroDescription.text = description

                // Only the two input sections are hidden here; the description section is hidden
                // in changeSurveySectionViews, so an entry whose type matches no branch leaves it
                // as it was.
                binding.layoutSurveyQuestionScreen.root.visibility = View.INVISIBLE
                binding.layoutSurveyFreeTextScreenScreen.root.visibility = View.INVISIBLE

                val type = tempDecisionsSurveyList[tempQuestionPosition].type
                if (type != null) {
                    // The first branch whose substring the type contains wins.
                    when {
                        type.contains("single_choice") -> {
                            changeSurveySectionViews(binding.layoutSurveyQuestionScreen.root)
                            // A new adapter is built on every render, so the checked states shown
                            // come from the entry's answer objects.
                            attachRecyclerViewToAdapter()
                            if (tempDecisionsSurveyList[tempQuestionPosition]
                                    .selectionAnswerId != null
                            ) {
                                binding.btNext.enable()
                            }
                        }
                        type.contains("free_text") -> {
                            val editText: EditText =
                                binding.layoutSurveyFreeTextScreenScreen.etSurveyFreeText
                            // Focus and keyboard are requested before the section is made visible.
                            showKeyboard(editText)
                            changeSurveySectionViews(binding.layoutSurveyFreeTextScreenScreen.root)
                            // Clearing before restoring keeps text from an earlier free-text entry
                            // out of this one; the empty text leaves Next as it is, since
                            // onTextChanged only reacts to non-empty text.
                            binding.layoutSurveyFreeTextScreenScreen.etSurveyFreeText.setText("")
                            val previousInputtedValue =
                                tempDecisionsSurveyList[tempQuestionPosition].inputtedAnswer
                            if (!previousInputtedValue.isNullOrEmpty()) {
                                binding.layoutSurveyFreeTextScreenScreen.etSurveyFreeText.setText(
                                    previousInputtedValue
                                )
                                binding.btNext.enable()
                            }
                        }
                        type.contains("final") -> {
                            changeSurveySectionViews(binding.layoutSurveyDescriptionScreen.root)
                            // A final entry needs no answer, so Next, which submits here, is
                            // enabled.
                            binding.btNext.enable()
                        }
                    }
                }
            }
        }
    }

    private fun attachRecyclerViewToAdapter() {
        // When the entry has no answers, no adapter is attached and the previous one stays in
        // place.
        val answersList = tempDecisionsSurveyList[tempQuestionPosition].answersList
        if (answersList != null) {
            treatmentDecisionAdapter = TreatmentDecisionAdapter(answersList, this)
            binding.layoutSurveyQuestionScreen.recyclerviewSurveyAnswers.adapter =
                treatmentDecisionAdapter
        }
    }

    private fun hideKeyboard() {
        KeyboardUtil.hideKeyboardFromWindow(requireActivity().currentFocus, requireActivity())
    }

    private fun showKeyboard(v: View) {
        // Focusing first makes this field the activity's current focus, which is the view handed
        // to KeyboardUtil.
        v.requestFocus()
        KeyboardUtil.showSoftKeyBoard(requireActivity().currentFocus, requireActivity())
    }

    /**
     * Leaves exactly one of the three sections visible.
     */
    private fun changeSurveySectionViews(visibleView: View) {
        binding.layoutSurveyFreeTextScreenScreen.root.visibility = View.INVISIBLE
        binding.layoutSurveyQuestionScreen.root.visibility = View.INVISIBLE
        binding.layoutSurveyDescriptionScreen.root.visibility = View.INVISIBLE
        visibleView.makeVisible()
    }

    /**
     * Runs once per view, before attachRecyclerViewToAdapter sets any adapter.
     */
    private fun initializeRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        binding.layoutSurveyQuestionScreen.recyclerviewSurveyAnswers.layoutManager =
            layoutManager
        binding.layoutSurveyQuestionScreen.recyclerviewSurveyAnswers.setHasFixedSize(false)
        binding.layoutSurveyQuestionScreen.recyclerviewSurveyAnswers.itemAnimator =
            DefaultItemAnimator()
        binding.layoutSurveyQuestionScreen.recyclerviewSurveyAnswers.isNestedScrollingEnabled = false
    }

    /**
     * Load the survey file,
     * add its first entry to the temp list
     */
    private fun loadSurveyFile() {
        // The file is chosen by the stored app language. Only entry 0 goes on the path here;
        // follow-ups are added by determineListValues on Next.
        allDecisionsSurvey = LocalJsonParser.loadTreatmentDecisionJson(
            activity,
            sharedPrefHelper.getAppLanguage()
        )
        val fullDecisionsSurvey = allDecisionsSurvey.treatmentDecisionDataList
        if (fullDecisionsSurvey != null && fullDecisionsSurvey.isNotEmpty()) {
            tempDecisionsSurveyList.add(fullDecisionsSurvey[0])
        }
    }

    private fun overrideBackAction() {
        // Bound to the view lifecycle, so the system Back goes through goBack, with its refresh
        // flag, only while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }
            })
    }

    private fun goBack() {
        // The action items screen is told to refresh only after a successful upload, when
        // isUpdateRequired is true.
        val refreshBundle = Bundle().apply {
            putBoolean("key_refresh_action_item", isUpdateRequired)
        }
        findNavController().navigate(
            R.id.action_from_treatment_decision_fragment_to_action_items_fragment,
            refreshBundle
        )
    }

    /**
     * Index of the question with the given id in the full survey, or -1
     */
    private fun findGivenQuestionById(id: String): Int {
        // Returns the first entry whose id matches; the full list must be non-null here, or the !!
        // throws.
        val fullDecisionsSurvey = allDecisionsSurvey.treatmentDecisionDataList!!
        if (fullDecisionsSurvey.isEmpty()) return -1
        for (i in fullDecisionsSurvey.indices) {
            if (fullDecisionsSurvey[i].id == id) return i
        }
        return -1
    }

    /**
     * Interface implementation for retrieving adapter answer value (survey answer value selection)
     * update UI (checked state)
     */
    override fun onSelectedAnswerPosition(position: Int) {
        // Only single_choice entries react to a selection; for other types the saved values are
        // just logged below.
        val type = tempDecisionsSurveyList[tempQuestionPosition].type
        if (type != null && type.isNotEmpty()) {
            if (type.contains("single_choice")) {
                AppLog.i("Treatment", "inside onSelectedAnswerPosition")
                val treatmentId = tempDecisionsSurveyList[tempQuestionPosition].id
                // The answer's value is stored, not its row position; an empty answer list gives
                // -1.
                val answerValue = if (
                    !tempDecisionsSurveyList[tempQuestionPosition]
                        .answersList.isNullOrEmpty()
                )
                    tempDecisionsSurveyList[tempQuestionPosition].answersList!![position]
                        .value!!
                else -1
                // The selection is written to the entry found by id in the full survey and to the
                // current path entry. The path holds entries taken from the full list, so these
                // are the same object, and determineListValues reads the answer from it on Next.
                val allDecisionsListPosition = findGivenQuestionById(treatmentId)

                val fullDecisionsSurvey = allDecisionsSurvey.treatmentDecisionDataList
                if (!fullDecisionsSurvey.isNullOrEmpty() && allDecisionsListPosition != -1) {
                    AppLog.i("Treatment", "Adding $answerValue to  ${fullDecisionsSurvey[allDecisionsListPosition].id}")
                    fullDecisionsSurvey[allDecisionsListPosition].selectionAnswerValue = answerValue
                    val answersList = tempDecisionsSurveyList[tempQuestionPosition].answersList
                    // All answers are unchecked before the chosen one is checked, so only the
                    // chosen one stays checked.
                    answersList?.forEach { entry ->
                        entry.isChecked = false
                    }
                    answersList!![position].isChecked = true
                    tempDecisionsSurveyList[tempQuestionPosition].selectionAnswerValue = answerValue
                    binding.btNext.enable()
                    // Redraws every row so the old check mark is cleared.
                    treatmentDecisionAdapter.notifyDataSetChanged()
                }
            }
        }
        for (entry in allDecisionsSurvey.treatmentDecisionDataList!!) {
            AppLog.i(
                "Treatment",
                "saved answer value: " + entry.id + ", " + entry.selectionAnswerValue
            )
        }
    }

    /**
     * interface implementation
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Clearing the field does not disable Next; once any text has been typed it stays enabled.
        if (s.isNotEmpty()) binding.btNext.enable()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}


    companion object {
        /**
         * These values only pick the branch in handleNextPreviousLogic and carry no other meaning.
         */
        private const val PRESSED_NEXT = 1
        private const val PRESSED_PREVIOUS = 0
    }
}
