package app.core;

/**
 * Holds the state of an AppConfigRepository.fetchConfig call across suspension.
 */
public final class RequestState extends SuspendCallback {

    public String key;

    public ConfigEntry entry;

    public Object payload;

    public int bits;

    public final AppConfigRepository repository;

    public RequestState(AppConfigRepository appConfigRepository, SuspendCallback continuation) {
        super(continuation);
        this.repository = appConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.payload = obj;
        // fetchConfig is re-entered with this object, and the top bit of bits flags the resume.
        this.bits |= Integer.MIN_VALUE;
        return AppConfigRepository.fetchConfig(this.repository, this);
    }
}
