package unnamed;

import java.util.List;

public class AppWallResponse {

    /**
     * JsonKey values must match the response's capitalised JSON keys exactly.
     */
    @JsonKey("Apps")
    public List<AppItem> Apps;

    @JsonKey("AppWallStrip")
    public List<AppWallItem> AppWallStrip;


    public List<AppWallItem> getAppWallStrip() {
        return AppWallStrip;
    }

    public List<AppItem> getApps() {
        return Apps;
    }



}
