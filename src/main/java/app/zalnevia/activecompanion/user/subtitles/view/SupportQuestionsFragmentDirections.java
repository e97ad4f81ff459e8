/*
 * Builds the navigation actions out of the support-questions screen: one with no arguments, one
 * with an optional "startDestination" string and one with a required ProfileData. Each
 * argument-carrying action keeps its values in a private map and writes them into a fresh Bundle
 * in getArguments, while getActionId returns a generated resource id. Callers get an action from a
 * static factory, may adjust it through the chained setters, and pass it to navigation. equals and
 * hashCode combine the argument values with the action id.
 */
package app.zalnevia.activecompanion.user.subtitles.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data.ProfileData;

import java.io.Serializable;
import java.util.HashMap;

public class SupportQuestionsFragmentDirections {
    private SupportQuestionsFragmentDirections() {
    }

    @NonNull
    public static ActionSupportQuestionsFragmentToDataPermissionsFragment actionSupportQuestionsFragmentToDataPermissionsFragment() {
        return new ActionSupportQuestionsFragmentToDataPermissionsFragment();
    }

    @NonNull
    public static NavDirections actionSupportQuestionsFragmentToParticipationAgreementFragment() {
        // ActionOnlyNavDirections fits this target because it carries only the action id and no
        // arguments.
        return new ActionOnlyNavDirections(R.id.action_support_questions_fragment_to_participationAgreementFragment);
    }

    @NonNull
    public static ActionSupportQuestionsFragmentToUserFragment actionSupportQuestionsFragmentToUserFragment(@NonNull ProfileData profileData) {
        return new ActionSupportQuestionsFragmentToUserFragment(profileData);
    }

    /**
     * A mutable action whose map starts empty; getArguments supplies the "empty" default for
     * anything left unset.
     */
    public static class ActionSupportQuestionsFragmentToDataPermissionsFragment implements NavDirections {
        @NonNull
        public ActionSupportQuestionsFragmentToDataPermissionsFragment setStartDestination(@NonNull String str) {
            // Rejecting null keeps the map free of null values; returning this lets calls chain.
            if (str != null) {
                this.arguments.put("startDestination", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"startDestination\" is marked as non-null but was passed a null value.");
        }

        @SuppressLint({"UnsafeOptInUsageError"})
        @Override
        @Nullable
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // An unset value still reaches the destination, as the string "empty".
            if (this.arguments.containsKey("startDestination")) {
                bundle.putString("startDestination", (String) this.arguments.get("startDestination"));
            } else {
                bundle.putString("startDestination", "empty");
            }
            return bundle;
        }

        @NonNull
        public String getStartDestination() {
            // Null when setStartDestination was never called, even though getArguments sends
            // "empty" in that case.
            return (String) this.arguments.get("startDestination");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ActionSupportQuestionsFragmentToDataPermissionsFragment actionSupportQuestionsFragmentToDataPermissionsFragment = (ActionSupportQuestionsFragmentToDataPermissionsFragment) obj;
                // Presence is compared first, so an unset action and one set to "empty" are
                // unequal despite sending the same Bundle.
                if (this.arguments.containsKey("startDestination") != actionSupportQuestionsFragmentToDataPermissionsFragment.arguments.containsKey("startDestination")) {
                    return false;
                }
                if (getStartDestination() != null ? getStartDestination().equals(actionSupportQuestionsFragmentToDataPermissionsFragment.getStartDestination()) : actionSupportQuestionsFragmentToDataPermissionsFragment.getStartDestination() == null) {
                    // Once the argument values match, the action id decides the result.
                    return getActionId() == actionSupportQuestionsFragmentToDataPermissionsFragment.getActionId();
                }
                return false;
            }
            return false;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_support_questions_fragment_to_data_permissions_fragment;
        }

        public int hashCode() {
            // Computes (31 + h) * 31 + id; with no value set, h is 0 and the result is 961 plus
            // the action id.
            return ((31 + (getStartDestination() != null ? getStartDestination().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionSupportQuestionsFragmentToDataPermissionsFragment(actionId=" + getActionId() + "){startDestination=" + getStartDestination() + "}";
        }

        private ActionSupportQuestionsFragmentToDataPermissionsFragment() {
            this.arguments = new HashMap();
        }

        private final HashMap arguments;
    }

    /**
     * Carries a ProfileData that is set in the constructor and may be replaced later through
     * setProfileData.
     */
    public static class ActionSupportQuestionsFragmentToUserFragment implements NavDirections {
        @NonNull
        public ActionSupportQuestionsFragmentToUserFragment setProfileData(@NonNull ProfileData profileData) {
            if (profileData != null) {
                this.arguments.put("profileData", profileData);
                return this;
            }
            throw new IllegalArgumentException("Argument \"profileData\" is marked as non-null but was passed a null value.");
        }

        @SuppressLint({"UnsafeOptInUsageError"})
        @Override
        @Nullable
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Always true for instances made here, because the constructor puts the key in.
            if (this.arguments.containsKey("profileData")) {
                ProfileData profileData = (ProfileData) this.arguments.get("profileData");
                // The branch is chosen by ProfileData's declared type, checked at each call:
                // Parcelable first, then Serializable, otherwise UnsupportedOperationException
                // when navigation asks for the arguments.
                if (Parcelable.class.isAssignableFrom(ProfileData.class) || profileData == null) {
                    bundle.putParcelable("profileData", (Parcelable) Parcelable.class.cast(profileData));
                } else if (Serializable.class.isAssignableFrom(ProfileData.class)) {
                    bundle.putSerializable("profileData", (Serializable) Serializable.class.cast(profileData));
                } else {
                    throw new UnsupportedOperationException(ProfileData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @NonNull
        public ProfileData getProfileData() {
            // Never null for instances made here, since both the constructor and setProfileData
            // reject null.
            return (ProfileData) this.arguments.get("profileData");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ActionSupportQuestionsFragmentToUserFragment actionSupportQuestionsFragmentToUserFragment = (ActionSupportQuestionsFragmentToUserFragment) obj;
                // Both actions always hold the key, so in practice the comparison rests on
                // ProfileData.equals and the action id.
                if (this.arguments.containsKey("profileData") != actionSupportQuestionsFragmentToUserFragment.arguments.containsKey("profileData")) {
                    return false;
                }
                if (getProfileData() != null ? getProfileData().equals(actionSupportQuestionsFragmentToUserFragment.getProfileData()) : actionSupportQuestionsFragmentToUserFragment.getProfileData() == null) {
                    return getActionId() == actionSupportQuestionsFragmentToUserFragment.getActionId();
                }
                return false;
            }
            return false;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_support_questions_fragment_to_user_fragment;
        }

        public int hashCode() {
            // Mixes ProfileData's own hashCode with the action id as (31 + h) * 31 + id.
            return ((31 + (getProfileData() != null ? getProfileData().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionSupportQuestionsFragmentToUserFragment(actionId=" + getActionId() + "){profileData=" + getProfileData() + "}";
        }

        /**
         * Private, so instances come only from actionSupportQuestionsFragmentToUserFragment. A
         * null argument throws before the object is returned.
         */
        private ActionSupportQuestionsFragmentToUserFragment(@NonNull ProfileData profileData) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (profileData != null) {
                hashMap.put("profileData", profileData);
                return;
            }
            throw new IllegalArgumentException("Argument \"profileData\" is marked as non-null but was passed a null value.");
        }

        private final HashMap arguments;
    }
}
