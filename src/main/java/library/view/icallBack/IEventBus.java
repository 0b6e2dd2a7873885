package library.view.icallBack;

import library.viewModel.EventModel;

/**
 * Receivers of EventModel events, one per delivery thread.
 */
public interface IEventBus {

    void onEventAsync(EventModel event);

    void onEventBackgroundThread(EventModel event);

    void onEvent(EventModel event);

    void onEventMainThread(EventModel event);
}
