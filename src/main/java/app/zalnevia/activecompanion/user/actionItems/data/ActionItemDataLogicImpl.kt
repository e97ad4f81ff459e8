/*
 * Turns GraphQL task responses into ActionItemData objects and reads success flags from the update
 * and support mutations. modifyActionItems walks each task and filters it by status and action. It
 * fills title, order, files, PSA results, deadlines and questionnaire scores from the task's JSON
 * data string, then returns the kept items sorted by order. The private JSON helpers reparse that
 * string for every field they read. getJsonFields and getDateFields let parse errors propagate,
 * while the questionnaire helpers catch them and fall back to defaults.
 */
package app.zalnevia.activecompanion.user.actionItems.data

import app.mivonor.CancelSupportRequestMutation
import app.mivonor.RequestSupportMutation
import app.mivonor.TasksQuery
import app.mivonor.UpdateTaskMutation
import app.mivonor.type.TaskStatus
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.di.Strings
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.dateFormatter.DateFormats
import com.apollographql.apollo3.api.ApolloResponse
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class ActionItemDataLogicImpl @Inject constructor() : ActionItemDataLogic {

    /**
     * Log tag; KClass.toString() gives "class " followed by the qualified class name.
     */
    val TAG = javaClass.kotlin.toString()

    /**
     * Each task gives one fresh ActionItemData, and isAdd starts true. The status checks below or
     * an unknown action can clear it, and only items still flagged are kept.
     */
    override fun modifyActionItems(response: ApolloResponse<TasksQuery.Data>): MutableList<ActionItemData> {
        val actionItems = mutableListOf<ActionItemData>()
        response.data?.tasks?.forEach { taskData ->
            val actionData = ActionItemData()
            actionData.files = ActionItemsFiles()
            actionData.psaTest = PsaTestResults()

            var isAdd = true

            if (taskData != null) {
                if (taskData.status != null) {
                    actionData.status = taskData.status

                    // check profile survey - if already completed
                    if (taskData.status == TaskStatus.COMPLETED) {
                        // if it is profile survey OR it is feedback survey
                        if (taskData.action.equals("PROFILE_SURVEY", true) || taskData.action.equals("FEEDBACK_SURVEY", true)) {
                            // Completed profile and feedback surveys are dropped; the action is
                            // compared ignoring case, so "profile_survey" also matches.
                            isAdd = false
                        }
                    } else if (taskData.status == TaskStatus.REVIEW) {
                        // tasks under review can no longer be edited
                        actionData.editable = false
                    } else if (taskData.status == TaskStatus.INACTIVE) {
                        // if task is in Inactive state, obviously user should not be viewing it.
                        isAdd = false
                    }
                }

                if (taskData.support?.status == true) {
                    actionData.supportRequested = true
                }

                // mark completed, reviewed and rejected items as submitted
                if (taskData.status == TaskStatus.COMPLETED || taskData.status== TaskStatus.REVIEW || taskData.status == TaskStatus.REJECTED) {
                    // COMPLETED, REVIEW and REJECTED share this branch, so a rejected task is also
                    // marked submitted and gets the grey background.
                    actionData.isSubmitted = true
                    // set background
                    actionData.background = R.color.lightest_grey
                    // set deadlineDay
                    if ((taskData.updated_at ?: 0) > 0) {
                        val dateStr = DateFormats.convertEpochToDate(taskData.updated_at!!)
                        actionData.deadlineDay = DateFormats.convertDateAndTimeToMonthDayFormat(dateStr)
                    }
                    // if it is iief questionnaire Add scores
                    val action = taskData.action
                    // Scores are read only for submitted IIEF tasks; an open questionnaire task
                    // gets just its questionnaireIdentifier below.
                    if (action != null && action.equals("IIEF_IPS_QUESTIONNAIRE", true)) {
                        if (taskData.data != null) {
                            addScoresToQuestionnaire(taskData.data!!, actionData)
                        }
                    }
                }

                // An empty uid leaves the ActionItemData default in place.
                if ((taskData.uid.length ?: 0) > 0) {
                    actionData.uid = taskData.uid ?: ""
                }

                val actionItem=taskData.action
                if (actionItem != null) {
                    actionData.identifier = actionItem
                    // With null or empty data the when is skipped, so the item keeps its default
                    // title and order and isAdd stays true.
                    if (!taskData.data.isNullOrEmpty()) {
                        actionData.data = taskData.data

                        // order drives the final sort: treatment decision 1, additional MRI 2, PSA
                        // 3, biopsy 4, MRI 5, questionnaire 6, profile survey 7, feedback survey
                        // 8.
                        when {
                            "PATIENT_TREATMENT_DECISION".equals(actionItem, true) -> {
                                actionData.title = Strings.getStringResource(R.string.submit_treatment_decision)
                                actionData.order = 1
                            }
                            "UPLOAD_MRI_ADDITIONAL".equals(actionItem, true) -> {
                                actionData.title = Strings.getStringResource(R.string.upload_additional_mri_report)
                                // A key that holds no JSON string gives "". Data that does not
                                // parse throws out of this method.
                                actionData.files?.mriReport = getJsonFields(taskData.data!!, "mri_report")
                                actionData.files?.qrPhoto = getJsonFields(taskData.data!!, "qr_code")
                                actionData.background = R.color.faintest_red
                                actionData.order = 2
                            }
                            "PSA_SEQUENCE".equals(actionItem, true) -> {
                                actionData.title = Strings.getStringResource(R.string.log_psa_test_results)
                                // A missing date, or one outside Int range such as 3000000000,
                                // becomes 0 and is still converted, since no positive check is
                                // made here.
                                val dateStr = getDateFields(taskData.data!!, "date")
                                // level must be a JSON string; a level sent as a number, e.g. 6.5,
                                // comes back as "".
                                val psaLevel = getJsonFields(taskData.data!!, "level")
                                val testDate = DateFormats.convertEpochToDate(dateStr)
                                val date = DateFormats.convertDateAndTimeToDisplayFormat(testDate)
                                actionData.psaTest?.dateOfTest = date
                                actionData.psaTest?.psaLevel = psaLevel
                                actionData.order = 3
                            }
                            "UPLOAD_BIOPSY".equals(actionItem, true) -> {
                                actionData.title = Strings.getStringResource(R.string.upload_biopsy)
                                actionData.files?.biopsy = getJsonFields(taskData.data!!, "biopsy")
                                actionData.order = 4
                            }
                            "UPLOAD_MRI".equals(actionItem, true) -> {
                                actionData.title = Strings.getStringResource(R.string.upload_mri_report)
                                actionData.files?.mriReport = getJsonFields(taskData.data!!, "mri_report")
                                actionData.files?.qrPhoto = getJsonFields(taskData.data!!, "qr_code")
                                actionData.order = 5
                            }
                            "IIEF_IPS_QUESTIONNAIRE".equals(actionItem, true) -> {
                                actionData.title = Strings.getStringResource(R.string.questionnaire)
                                actionData.questionnaireIdentifier = getQuestionnaireIdentifier(taskData.data!!)
                                actionData.order = 6
                            }
                            "PROFILE_SURVEY".equals(actionItem, true) -> {
                                actionData.title = Strings.getStringResource(R.string.profile_survey)
                                actionData.order = 7
                            }
                            "FEEDBACK_SURVEY".equals(actionItem, true) -> {
                                actionData.title = Strings.getStringResource(R.string.feedback_survey)
                                actionData.order = 8
                            }
                            else -> {
                                // Unknown actions are dropped only when data is non-empty, because
                                // this branch sits inside that check.
                                isAdd = false
                            }
                        }
                    }
                }

                // set deadlineDay from the due date
                if (!actionData.isSubmitted && (taskData.due ?: 0) > 0) {
                    val dateStr = DateFormats.convertEpochToDate(taskData.due!!)
                    actionData.deadlineDay = DateFormats.convertDateAndTimeToMonthDayFormat(dateStr)
                }
            }
            AppLog.i(TAG, "action item and isAdd : ${actionData.title}, $isAdd")

            if (isAdd) {
                actionItems.add(actionData)
            }

        }
        // sortedBy is stable, so equal orders keep query order; e.g. PSA(3), UPLOAD_MRI(5), PSA(3)
        // come out as PSA, PSA, UPLOAD_MRI.
        return actionItems.sortedBy { it.order }.toMutableList()
    }

    /**
     * Replaces any earlier score lists, then adds six IIEF entries and two IPS entries in fixed
     * order. Each field reparses dataStr, and a missing field still adds an entry with value and
     * total 0.
     */
    private fun addScoresToQuestionnaire(dataStr: String, actionData: ActionItemData) {
        actionData.iiefScore = mutableListOf()
        actionData.ipsScore = mutableListOf()
        // IIEF questionnaire scores
        val iiefTotal = getQuestionnaireScores(dataStr, "iief", "total")
        actionData.iiefScore!!.add(addScore("total", iiefTotal[0], iiefTotal[1]))
        val iiefErectile = getQuestionnaireScores(dataStr, "iief", "erectile")
        actionData.iiefScore!!.add(addScore("erectile", iiefErectile[0], iiefErectile[1]))
        val iiefOrgasmic = getQuestionnaireScores(dataStr, "iief", "orgasmic")
        actionData.iiefScore!!.add(addScore("orgasmic", iiefOrgasmic[0], iiefOrgasmic[1]))
        val iiefSexual = getQuestionnaireScores(dataStr, "iief", "sexual")
        actionData.iiefScore!!.add(addScore("sexual", iiefSexual[0], iiefSexual[1]))
        val iiefIntercourse = getQuestionnaireScores(dataStr, "iief", "intercourse")
        actionData.iiefScore!!.add(addScore("intercourse", iiefIntercourse[0], iiefIntercourse[1]))
        val iiefOverall = getQuestionnaireScores(dataStr, "iief", "overall")
        actionData.iiefScore!!.add(addScore("overall", iiefOverall[0], iiefOverall[1]))

        // IPS scores
        val ipsTotal = getQuestionnaireScores(dataStr, "ips", "total")
        actionData.ipsScore!!.add(addScore("total", ipsTotal[0], ipsTotal[1]))
        val ipsQuality = getQuestionnaireScores(dataStr, "ips", "quality")
        actionData.ipsScore!!.add(addScore("quality", ipsQuality[0], ipsQuality[1]))
    }

    private fun addScore(scoreIdentifier: String, scoreValue: Int, scoreTotal: Int): Score {
        return Score(scoreIdentifier, scoreValue, scoreTotal)
    }

    /**
     * Matches the action exactly, unlike the case-insensitive checks in modifyActionItems. If
     * several tasks match, the last one's uid wins, and "" is returned when none does.
     */
    override fun retrieveProfileSurveyUid(response: ApolloResponse<TasksQuery.Data>): String {
        var profileModuleUid = ""
        response.data?.tasks?.forEach { taskData ->
            if (taskData != null) {
                if(taskData.action == "PROFILE_SURVEY"){
                    profileModuleUid = taskData.uid
                }
            }
        }
        return profileModuleUid
    }

    @Throws(JSONException::class)
    private fun getJsonFields(dataStr: String, fieldKey: String): String {
        val data = JSONObject(dataStr)
        var result = ""
        if (data.has(fieldKey)) {
            // The value must be a JSON string. Any other type, including null, gives "".
            result = (data.get(fieldKey) as? String) ?: ""
        }
        return result
    }

    @Throws(JSONException::class)
    private fun getDateFields(dataStr: String, fieldKey: String): Int {
        val data = JSONObject(dataStr)
        var result = 0
        if (data.has(fieldKey)) {
            result = data.get(fieldKey).toString().toIntOrNull() ?: 0
        }
        return result
    }

    /**
     * A source counts as present only when its key maps to an object holding "scores"; a parse
     * error is logged and treated as neither present.
     */
    private fun getQuestionnaireIdentifier(dataStr: String): String {
        var iiefPresent = false
        var ipsPresent = false
        try {
            val data = JSONObject(dataStr)
            if (data.has("iief") && ((data.get("iief") as? JSONObject)?.has("scores") == true)) {
                iiefPresent = true
            }
            if (data.has("ips") && ((data.get("ips") as? JSONObject)?.has("scores") == true)) {
                ipsPresent = true
            }
        } catch (ex: JSONException) {
            AppLog.e(TAG, "JSON Exception:" + ex.message)
            ex.printStackTrace()
        }
        // Both present gives QUESTIONNAIRE_SCORES, iief alone gives QUESTIONNAIRE_IPSS, and ips
        // alone, neither, or unparsable data gives QUESTIONNAIRE_IIEF.
        return when {
            iiefPresent && ipsPresent -> "QUESTIONNAIRE_SCORES"
            iiefPresent -> "QUESTIONNAIRE_IPSS"
            else -> "QUESTIONNAIRE_IIEF"
        }
    }

    // returns [value, out_of] of the given score field, zeros when missing
    private fun getQuestionnaireScores(dataStr: String, identifier: String, field: String): ArrayList<Int> {
        var value = 0
        var outOf = 0
        try {
            val data = JSONObject(dataStr)
            val hasIdentifier = data.has(identifier)
            // get throws JSONException when identifier is absent, and the catch turns that into
            // [0, 0].
            val identifierData = (data.get(identifier) as? JSONObject) ?: JSONObject()
            if (hasIdentifier && identifierData.has("scores") && ((identifierData.get("scores") as JSONObject).has(field))) {
                val fieldData = ((identifierData.get("scores") as JSONObject).get(field) as JSONObject)
                // Both keys must exist; e.g. {"value":18,"out_of":25} gives [18, 25], while a
                // value of "n/a" gives [0, 25].
                if (fieldData.has("value") && fieldData.has("out_of")) {
                    value = fieldData.get("value").toString().toIntOrNull() ?: 0
                    outOf = fieldData.get("out_of").toString().toIntOrNull() ?: 0
                }
            }
        } catch (ex: JSONException) {
            AppLog.e(TAG, "JSON Exception:" + ex.message)
            ex.printStackTrace()
        }
        val scoresList = ArrayList<Int>()
        scoresList.add(value)
        scoresList.add(outOf)
        return scoresList
    }

    /**
     * True when updateTask.data is non-null, whatever its content.
     */
    override fun checkDataResponse(response: ApolloResponse<UpdateTaskMutation.Data>): Boolean {
        val data = response.data?.updateTask?.data
        return data != null
    }

    /**
     * Builds a new item from the mutation result rather than updating an existing one. Status and
     * questionnaireIdentifier are set only when status, action and data are all non-null. Scores,
     * data and isSubmitted are set only for a completed IIEF_IPS_QUESTIONNAIRE.
     */
    override fun checkQuestionnaireResponse(response: ApolloResponse<UpdateTaskMutation.Data>): ActionItemData {
        val actionData = ActionItemData()
        val questionnaireData = response.data?.updateTask
        if (questionnaireData != null) {
            if (questionnaireData.status != null && questionnaireData.action != null && questionnaireData.data != null) {
                actionData.status = questionnaireData.status
                if (questionnaireData.status == TaskStatus.COMPLETED) {
                    if (questionnaireData.action.equals("IIEF_IPS_QUESTIONNAIRE", true)) {

                        //set submitted value and scores
                        actionData.isSubmitted = true
                        addScoresToQuestionnaire(questionnaireData.data, actionData)
                        actionData.data = questionnaireData.data
                    }
                }
                actionData.questionnaireIdentifier = getQuestionnaireIdentifier(questionnaireData.data)
            }
            if ((questionnaireData.uid.length ?: 0) > 0) {
                actionData.uid = questionnaireData.uid ?: ""
            }
        }
        return actionData
    }

    /**
     * False when data, cancelSupportRequest or success is null; true only when success is true.
     */
    override fun checkSupportRequestResponse(response: ApolloResponse<CancelSupportRequestMutation.Data>): Boolean {
        var isSuccess = false
        val supportRequestData = response.data
        if (supportRequestData?.cancelSupportRequest != null) {
            isSuccess = supportRequestData.cancelSupportRequest?.success == true
        }
        return isSuccess
    }

    /**
     * Same rule as checkSupportRequestResponse, applied to the requestSupport result.
     */
    override fun checkRequestedSupportResponse(response: ApolloResponse<RequestSupportMutation.Data>): Boolean {
        var isSuccess = false
        val supportRequestData = response.data
        if (supportRequestData?.requestSupport != null) {
            isSuccess = supportRequestData.requestSupport?.success == true
        }
        return isSuccess
    }
}
