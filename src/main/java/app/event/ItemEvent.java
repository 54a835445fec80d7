package app.event;

/**
 * An event passed from item to item by {@link ItemDispatcher}.
 */
public class ItemEvent {
}
