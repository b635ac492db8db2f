package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppWallResponse {

    /**
     * SerializedName values must match the response's capitalised JSON keys exactly.
     */
    @SerializedName("Apps")
    public List<AppItem> Apps;

    @SerializedName("AppWallStrip")
    public List<AppWallItem> AppWallStrip;


    public List<AppWallItem> getAppWallStrip() {
        return AppWallStrip;
    }

    public List<AppItem> getApps() {
        return Apps;
    }



}
