/*
 * Implements zzasx while adding no fields or methods of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzasx;

public class PlaceholderInstance implements zzasx {
}
