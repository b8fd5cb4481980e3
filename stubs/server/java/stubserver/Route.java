package stubserver;

/**
 * One endpoint of the stand-in server. It returns the value for the envelope's data member (a
 * JsonElement, a Gson-serialisable object, or null), a {@link Router.Raw} for a non-JSON reply,
 * or throws {@link Router.Failure} for a failed envelope.
 */
public interface Route {
    Object handle(Req req) throws Exception;
}
