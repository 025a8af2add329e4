package v4;

/** The host's map listener. */
public interface e_2 {
    /** The camera came to rest at this point (WGS-84). */
    void a(double latitude, double longitude);

    /** The map is ready for markers and camera moves. */
    void b();
}
