package n7;

/** Stand-in for the SDK's result. */
public class a {
}
