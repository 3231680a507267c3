package app.core;

/** The support contact the settings' support panel shows. */
public final class SupportInfo {
    public final String title;
    public final String phone;

    public SupportInfo(String title, String phone) {
        this.title = title;
        this.phone = phone;
    }
}
