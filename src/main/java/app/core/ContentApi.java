package app.core;

import java.util.List;

/**
 * Suspend-style endpoints. Each call takes its full URL and returns the result through the
 * continuation. Credentials are sent as query parameters, so every request URL carries them.
 */
public interface ContentApi {
    @HttpGet
    Object getCategories(@DynamicUrl String url, @QueryParam("username") String username, @QueryParam("password") String password, @QueryParam("action") String action, SuspendContinuation<? super List<Category>> continuation);

    /**
     * Sends a read-timeout header of 60. getCategories and getUserInfo do not send it.
     */
    @HttpGet
    @RequestHeaders("X-Haha-Read-Timeout: 60")
    Object getLiveStreams(@DynamicUrl String url, @QueryParam("username") String username, @QueryParam("password") String password, @QueryParam("action") String action, SuspendContinuation<? super List<LiveStream>> continuation);

    @HttpGet
    @RequestHeaders("X-Haha-Read-Timeout: 60")
    Object getSeriesStreams(@DynamicUrl String url, @QueryParam("username") String username, @QueryParam("password") String password, @QueryParam("action") String action, SuspendContinuation<? super List<SeriesStream>> continuation);

    /**
     * series_id picks one series, and action picks the endpoint variant served at the same URL.
     */
    @HttpGet
    @RequestHeaders("X-Haha-Read-Timeout: 60")
    Object getSeriesInfo(@DynamicUrl String url, @QueryParam("username") String username, @QueryParam("password") String password, @QueryParam("series_id") int seriesId, @QueryParam("action") String action, SuspendContinuation<? super SeriesInfo> continuation);

    /**
     * The only call without an action parameter.
     */
    @HttpGet
    Object getUserInfo(@DynamicUrl String url, @QueryParam("username") String username, @QueryParam("password") String password, SuspendContinuation<? super UserInfoDto> continuation);

    @HttpGet
    @RequestHeaders("X-Haha-Read-Timeout: 60")
    Object getVodInfo(@DynamicUrl String url, @QueryParam("username") String username, @QueryParam("password") String password, @QueryParam("vod_id") int vodId, @QueryParam("action") String action, SuspendContinuation<? super VodInfo> continuation);

    @HttpGet
    @RequestHeaders("X-Haha-Read-Timeout: 60")
    Object getVodStreams(@DynamicUrl String url, @QueryParam("username") String username, @QueryParam("password") String password, @QueryParam("action") String action, SuspendContinuation<? super List<VodStream>> continuation);
}
