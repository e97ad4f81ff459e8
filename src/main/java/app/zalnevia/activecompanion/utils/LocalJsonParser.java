/*
 * Loads survey definitions that are bundled as app assets. Each public load...Json method picks an
 * asset name from the language code: "de" in any case selects the German file, and any other code
 * selects the default one. The method then reads the whole asset into a UTF-8 string and hands it
 * to a Gson parse method for the matching model. Read failures are printed and turned into a null
 * return instead of being thrown. The questionnaire loader also takes a key that chooses the
 * questionnaire, and the feedback loader reuses the profile model and parser.
 */
package app.zalnevia.activecompanion.utils;

import android.content.Context;

import app.zalnevia.activecompanion.user.actionItems.data.questionnaireData.QuestionnaireSurvey;
import app.zalnevia.activecompanion.user.actionItems.data.treatmentDecisionData.TreatmentDecisionSurvey;
import app.zalnevia.activecompanion.user.profileSurvey.data.ProfileSurvey;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * Reads the bundled survey JSON assets and parses them with Gson.
 */
public class LocalJsonParser {
    private static final String TAG = "LocalJsonParser";

    /**
     * Returns null when the asset cannot be opened or read. A null lang throws from
     * selectSurveyFile before the try block is reached.
     */
    public static ProfileSurvey loadProfileJson(Context context, String lang) {

        // read JSON to String...
        String strJson = null;
        String filename = selectSurveyFile(lang);
        try {
            InputStream is = context.getAssets().open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            strJson = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        // parse JSON into the survey model...
        return loadProfileSurveyData(strJson);

    }

    private static String selectSurveyFile(String lang) {
        // The match ignores case, so "DE" and "de" both select the German asset, while "en" or any
        // other code falls back to the default file.
        if (lang.equalsIgnoreCase("de")) {
            return "profile_survey-de.json";
        }
        return "profile_survey.json";
    }

    /**
     * The anonymous TypeToken subclass gives Gson the target type. A new Gson instance is created
     * on every call.
     */
    private static ProfileSurvey loadProfileSurveyData(String json) {
        Type type = new TypeToken<ProfileSurvey>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }


    /**
     * For an unknown survey key the file name is empty, nothing is read, and strJson stays null.
     * Gson then returns null for that null string, so the caller gets null instead of an
     * exception.
     */
    public static QuestionnaireSurvey loadQuestionnaireJson(Context context, String lang, String surveyKey) {
        // read JSON to String...
        String strJson = null;

        String filename = selectQuestionnaireFile(surveyKey, lang);
        try {
            // The length check is what skips opening an asset for an unrecognised key.
            if (filename.length() > 0) {
                InputStream is = context.getAssets().open(filename);
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                strJson = new String(buffer, StandardCharsets.UTF_8);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        // parse JSON into the survey model...
        return loadQuestionnaireData(strJson);

    }

    /**
     * Picks the questionnaire asset (IIEF or IPS) for the given language;
     * returns an empty name for an unknown survey index.
     *
     * @param surveyKey the questionnaire key, "iief" or "ips".
     * @param lang      the language code.
     * @return the asset file name, or an empty string.
     */
    private static String selectQuestionnaireFile(String surveyKey, String lang) {
        String file = "";
        // Key comparisons ignore case, so "IIEF" and "iief" select the same files.
        if (surveyKey.equalsIgnoreCase("iief")) {
            if (lang.equalsIgnoreCase("de")) {
                file = "iief_survey-de.json";
            } else {
                file = "iief_survey.json";

            }
        } else if (surveyKey.equalsIgnoreCase("ips")) {
            if (lang.equalsIgnoreCase("de")) {
                file = "ips_survey-de.json";
            } else {
                file = "ips_survey.json";
            }
        }

        return file;

    }

    /**
     * This method is public, so JSON obtained some other way can be parsed directly. A null string
     * gives a null survey.
     */
    public static QuestionnaireSurvey loadQuestionnaireData(String json) {
        Type type = new TypeToken<QuestionnaireSurvey>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }


    /**
     * Follows the same read-then-parse steps as loadProfileJson, using the treatment-decision
     * assets and model.
     */
    public static TreatmentDecisionSurvey loadTreatmentDecisionJson(Context context, String lang) {

        // read JSON to String...
        String strJson = null;
        String filename = selectTreatmentDecisionFile(lang);
        try {
            InputStream is = context.getAssets().open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            strJson = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        // parse JSON into the survey model...
        return loadTreatmentDecisionData(strJson);

    }

    private static String selectTreatmentDecisionFile(String lang) {
        if (lang.equalsIgnoreCase("de")) {
            return "treatment_decision-de.json";
        }

        return "treatment_decision.json";
    }

    public static TreatmentDecisionSurvey loadTreatmentDecisionData(String json) {
        Type type = new TypeToken<TreatmentDecisionSurvey>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }


    /**
     * Reads the feedback survey assets but parses them with the profile survey parser, so those
     * files must follow the ProfileSurvey structure.
     */
    public static ProfileSurvey loadBayerSurveyJson(Context context, String lang) {

        // read JSON to String...
        String strJson = null;
        String filename = selectFeedbackSurveyFile(lang);
        try {
            InputStream is = context.getAssets().open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            strJson = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        // parse JSON into the survey model...
        return loadProfileSurveyData(strJson);

    }

    /**
     * For Feedback survey questions.
     *
     * @param lang the language code.
     * @return the asset file name.
     */
    private static String selectFeedbackSurveyFile(String lang) {
        if (lang.equalsIgnoreCase("de")) {
            return "feedback_survey-de.json";
        }
        return "feedback_survey.json";
    }
}
