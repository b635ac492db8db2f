/*
 * Two string keys under which SettingsRegistry stores its boolean flags.
 */
package unnamed;

public final class SettingKeys {
    public static final String SETTINGS_PRESENT_FLAG = "settings_present";
    public static final String SETTINGS_ABSENT_FLAG = "settings_absent";
}
