package a3;

/** Stand-in (HTTP library): download progress listener. */
public interface d_2 {
    void a(long bytesDownloaded, long totalBytes);
}
