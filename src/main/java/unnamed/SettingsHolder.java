/*
 * SettingsFlagFactory only tests whether getSettings() returns null, and uses that to choose a
 * flag.
 */
package unnamed;

public interface SettingsHolder {
    Object getSettings();
}
