package activityevent;

/**
 * Event handed to BaseActivity.onEvent; carries no data.
 */
public class ActivityEvent {
}
