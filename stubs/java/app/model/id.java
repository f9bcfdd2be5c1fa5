package app.model;

/** Stand-in for the ad SDK's adapter creator. */
public class id {
}
