package com.test.quotegenerator.io.model;

import com.test.quotegenerator.io.localstorage.PrefManager;

import java.util.Arrays;
import java.util.List;

/**
 * The sixteen MBTI personality types; the user's own type is stored as the answer "ppMBTIProfile".
 */
public class MBTIProfiles {
    private static final List<String> PROFILES = Arrays.asList(
            "ISTJ", "ISFJ", "INFJ", "INTJ", "ISTP", "ISFP", "INFP", "INTP",
            "ESTP", "ESFP", "ENFP", "ENTP", "ESTJ", "ESFJ", "ENFJ", "ENTJ");

    public static boolean isKnownUserProfile() {
        return PROFILES.contains(PrefManager.instance().getUserAnswer("ppMBTIProfile"));
    }
}
