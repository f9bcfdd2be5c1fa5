package a3;

/** Download progress listener. */
public interface d_2 {
    void a(long bytesDownloaded, long totalBytes);
}
