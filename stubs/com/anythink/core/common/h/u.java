// Stand-in for the AnyThink (TopOn) ads SDK (com.anythink.core.common.h.u, obfuscated name): facts about an app an advert offers to download: its privacy, permission and description page links.
package com.anythink.core.common.h;

public class u {

    private final String privacyUrl;
    private final String permissionUrl;
    private final String descriptionUrl;

    public u(String privacyUrl, String permissionUrl, String descriptionUrl) {
        this.privacyUrl = privacyUrl;
        this.permissionUrl = permissionUrl;
        this.descriptionUrl = descriptionUrl;
    }

    /** The app's privacy policy page. */
    public String P() {
        return privacyUrl;
    }

    /** The app's permission list page. */
    public String O() {
        return permissionUrl;
    }

    /** The app's description page. */
    public String h() {
        return descriptionUrl;
    }
}
