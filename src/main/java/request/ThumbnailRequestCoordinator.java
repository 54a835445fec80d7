/*
 * Pairs a full request with a thumbnail request and presents both to an optional parent
 * coordinator as one request. begin() starts the thumbnail and then the full request; full success
 * is reported upward and clears an unfinished thumbnail, while thumbnail results only update
 * thumbState. The can* checks let the thumbnail set an image only until the full request succeeds,
 * let only the full request notify clearing or status changes, and defer to the parent when one
 * exists. full and thumb must be assigned before begin, clear, pause or isAnyResourceSet, which
 * dereference them.
 */
package request;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

/**
 * Coordinates a full request and a thumbnail request that share one lock.
 */
public final class ThumbnailRequestCoordinator implements RequestCoordinator, Request2 {
  /**
   * Every GuardedBy field below is read and written only while holding this lock.
   */
  public final Object requestLock;
  // May be null.
  @Nullable
  public final RequestCoordinator parent;
  /**
   * Assigned after construction; volatile makes the assignment visible to readers that skip the
   * lock, as isEquivalentTo does.
   */
  public volatile Request2 full;
  public volatile Request2 thumb;

  /**
   * State of the full request alone; isRunning, isComplete and isCleared report only this, never
   * thumbState.
   */
  @GuardedBy("requestLock")
  public RequestState requestState;

  @GuardedBy("requestLock")
  public RequestState thumbState;

  /**
   * True only during begin(); if thumb.begin() re-enters clear() on the same thread (synchronized
   * is reentrant), the flag becomes false and the full request is not started.
   */
  @GuardedBy("requestLock")
  public boolean beginning;

  public ThumbnailRequestCoordinator(Object requestLock, @Nullable RequestCoordinator parent) {
    requestState = RequestState.CLEARED;
    thumbState = RequestState.CLEARED;
    this.requestLock = requestLock;
    this.parent = parent;
  }

  @Override
  public boolean canSetImage(Request2 request) {
    synchronized (requestLock) {
      // Example: once full succeeds, the thumbnail asking here gets false while full still gets
      // true.
      return parentCanSetImage()
          && (request.equals(full) || requestState != RequestState.SUCCESS);
    }
  }

  private boolean parentCanSetImage() {
    return parent == null || parent.canSetImage(this);
  }

  @Override
  public boolean canNotifyCleared(Request2 request) {
    synchronized (requestLock) {
      return parentCanNotifyCleared()
          && request.equals(full)
          && requestState != RequestState.PAUSED;
    }
  }

  private boolean parentCanNotifyCleared() {
    return parent == null || parent.canNotifyCleared(this);
  }

  @Override
  public boolean canNotifyStatusChanged(Request2 request) {
    synchronized (requestLock) {
      // Status changes stop once either request has set an image.
      return parentCanNotifyStatusChanged() && request.equals(full) && !isAnyResourceSet();
    }
  }

  private boolean parentCanNotifyStatusChanged() {
    return parent == null || parent.canNotifyStatusChanged(this);
  }

  @Override
  public boolean isAnyResourceSet() {
    synchronized (requestLock) {
      return thumb.isAnyResourceSet() || full.isAnyResourceSet();
    }
  }

  @Override
  public void onRequestSuccess(Request2 request) {
    synchronized (requestLock) {
      // Thumbnail success returns early, touching neither requestState nor the parent.
      if (request.equals(thumb)) {
        thumbState = RequestState.SUCCESS;
        return;
      }
      requestState = RequestState.SUCCESS;
      if (parent != null) {
        parent.onRequestSuccess(this);
      }
      // The full result is in, so a thumbnail that has not reached a complete state is cleared.
      if (!thumbState.isComplete()) {
        thumb.clear();
      }
    }
  }

  @Override
  public void onRequestFailed(Request2 request) {
    synchronized (requestLock) {
      // Any request other than full is treated as the thumbnail here, whereas onRequestSuccess
      // matches against thumb.
      if (!request.equals(full)) {
        thumbState = RequestState.FAILED;
        return;
      }
      requestState = RequestState.FAILED;
      if (parent != null) {
        parent.onRequestFailed(this);
      }
    }
  }

  @Override
  public RequestCoordinator getRoot() {
    synchronized (requestLock) {
      // Recurses up the parent chain to the topmost coordinator.
      return parent != null ? parent.getRoot() : this;
    }
  }

  @Override
  public void begin() {
    synchronized (requestLock) {
      // The thumb only starts while the full request has not succeeded yet.
      beginning = true;
      try {
        // Example: after full has succeeded the thumbnail is skipped, yet full still begins again,
        // since only RUNNING blocks it.
        if (requestState != RequestState.SUCCESS && thumbState != RequestState.RUNNING) {
          thumbState = RequestState.RUNNING;
          thumb.begin();
        }
        if (beginning && requestState != RequestState.RUNNING) {
          requestState = RequestState.RUNNING;
          full.begin();
        }
      } finally {
        // Reset in finally so a throwing begin() cannot leave the flag stuck true.
        beginning = false;
      }
    }
  }

  @Override
  public void clear() {
    synchronized (requestLock) {
      beginning = false;
      // States are reset before the children clear, so callbacks from clear() see CLEARED and
      // canNotifyCleared passes its PAUSED check.
      requestState = RequestState.CLEARED;
      thumbState = RequestState.CLEARED;
      thumb.clear();
      full.clear();
    }
  }

  @Override
  public void pause() {
    synchronized (requestLock) {
      // Completed requests keep their state; only unfinished ones move to PAUSED.
      if (!thumbState.isComplete()) {
        thumbState = RequestState.PAUSED;
        thumb.pause();
      }
      if (!requestState.isComplete()) {
        requestState = RequestState.PAUSED;
        full.pause();
      }
    }
  }

  @Override
  public boolean isEquivalentTo(Request2 o) {
    if (o instanceof ThumbnailRequestCoordinator) {
      ThumbnailRequestCoordinator other = (ThumbnailRequestCoordinator) o;
      // Two coordinators match when their full pair and their thumb pair are each equivalent or
      // both null.
      return (full == null ? other.full == null : full.isEquivalentTo(other.full))
          && (thumb == null ? other.thumb == null : thumb.isEquivalentTo(other.thumb));
    }
    return false;
  }

  @Override
  public boolean isRunning() {
    synchronized (requestLock) {
      return requestState == RequestState.RUNNING;
    }
  }

  @Override
  public boolean isComplete() {
    synchronized (requestLock) {
      return requestState == RequestState.SUCCESS;
    }
  }

  @Override
  public boolean isCleared() {
    synchronized (requestLock) {
      return requestState == RequestState.CLEARED;
    }
  }
}
