/*
 * Supplies a Boolean flag whose key depends on whether the settings holder currently has settings.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvg;
import com.google.android.gms.internal.ads.zzdvt;

public final class SettingsFlagFactory implements zzdvg
{
	public final zzdvt<SettingsHolder> settingsProvider;

	public SettingsFlagFactory(zzdvt<SettingsHolder> settingsProvider)
	{
		this.settingsProvider = settingsProvider;
	}

	@Override
	public final Object get()
	{
		// The settings are checked on each call. If the chosen key is missing from flags,
		// booleanValue throws NullPointerException.
		return Boolean.valueOf(settingsProvider.get().getSettings() != null ? SettingsRegistry.instance.flags.get(SettingKeys.SETTINGS_PRESENT_FLAG).booleanValue() : SettingsRegistry.instance.flags.get(SettingKeys.SETTINGS_ABSENT_FLAG).booleanValue());
	}
}
