package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared flags by key; both SettingKeys flags are present, false until set.
 */
public final class SettingsRegistry {
    public static final SettingsRegistry instance = new SettingsRegistry();
    public final Map<String, Boolean> flags = new HashMap<>();

    public SettingsRegistry() {
        flags.put(SettingKeys.SETTINGS_PRESENT_FLAG, false);
        flags.put(SettingKeys.SETTINGS_ABSENT_FLAG, false);
    }
}
