/*
 * Subscriber in a fuseable stream chain whose kind selects one of three operators over the
 * operand. Kind 0 forwards only elements that a Collection accepts as new. Kind 1 forwards
 * elements passing a MultiCallback test. Other kinds forward the ValueMapper result for each
 * element. The push path, onNext, and the pull path, poll, apply the same rule. For kind 0 the
 * terminal events and clear also empty the collection, and fusion is refused.
 */
package unnamed;


import java.util.Collection;

public final class FusedOperatorSubscriber extends BasicFuseableObserver {
  public final int kind;
  public final Object operand;

  public FusedOperatorSubscriber(Subscriber subscriber, Object obj, int i) {
    super(subscriber);
    this.kind = i;
    this.operand = obj;
  }

  @Override // unnamed.BasicFuseableObserver
  public void clear() {
    switch (this.kind) {
      // Emptying the collection here lets a later poll treat earlier elements as new again.
      case 0:
        ((Collection) this.operand).clear();
        super.clear();
        return;
      default:
        super.clear();
        return;
    }
  }

  @Override // unnamed.BasicFuseableObserver
  public void onComplete() {
    switch (this.kind) {
      case 0:
        // The done flag makes completion take effect only once; a second onComplete does nothing.
        if (!this.done) {
          this.done = true;
          ((Collection) this.operand).clear();
          this.downstream.onComplete();
          return;
        }
        return;
      default:
        super.onComplete();
        return;
    }
  }

  @Override // unnamed.BasicFuseableObserver
  public void onError(Throwable th) {
    switch (this.kind) {
      case 0:
        // An error arriving after termination goes to BitUtil.onErrorDropped instead of
        // downstream.
        if (this.done) {
          BitUtil.onErrorDropped(th);
          return;
        }
        this.done = true;
        ((Collection) this.operand).clear();
        this.downstream.onError(th);
        return;
      default:
        super.onError(th);
        return;
    }
  }

  @Override // unnamed.BasicFuseableObserver
  public final void onNext(Object obj) {
    int i = this.kind;
    Object obj2 = this.operand;
    Subscriber subscriber = this.downstream;
    switch (i) {
      case 0:
        if (!this.done) {
          try {
            // The element itself is the key: it is null-checked and then offered to the
            // collection.
            DescriptorUtils.requireNonNull(obj, "The keySelector returned a null key");
            // add returns false for an element already held. With a set, the input a, b, a
            // forwards only a and b.
            if (!((Collection) obj2).add(obj)) {
              return;
            }
          } catch (Throwable th) {
            // Fatal errors are rethrown. Any other error cancels upstream and goes through
            // onError, which marks the subscriber done.
            io.reactivex.exceptions.Exceptions.throwIfFatal(th);
            this.upstream.dispose();
            onError(th);
            return;
          }
          subscriber.onNext(obj);
          return;
        }
        return;
      case 1:
        try {
          // Elements failing the test are skipped without reaching downstream.
          if (!((MultiCallback) obj2).test(obj)) {
            return;
          }
        } catch (Throwable th2) {
          io.reactivex.exceptions.Exceptions.throwIfFatal(th2);
          this.upstream.dispose();
          onError(th2);
          return;
        }
        subscriber.onNext(obj);
        return;
      default:
        if (!this.done) {
          Object apply;
          try {
            // A null mapper result is turned into an error before anything reaches downstream.
            apply = ((ValueMapper) obj2).apply(obj);
            DescriptorUtils.requireNonNull(apply, "The mapper function returned a null value.");
          } catch (Throwable th3) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(th3);
            this.upstream.dispose();
            onError(th3);
            return;
          }
          subscriber.onNext(apply);
        }
        return;
    }
  }

  @Override // unnamed.BasicFuseableObserver
  public final Object poll() {
    int i = this.kind;
    Object obj = this.operand;
    Object apply = null;
    switch (i) {
      case 0:
        Object poll;
        do {
          // Keeps pulling until an element is new to the collection or the queue is empty: a queue
          // holding a, a, b returns a, then b.
          poll = this.queueDisposable.poll();
        } while (poll != null && !((Collection) obj).add(poll));
        return poll;
      case 1:
        // Pulls past elements failing the test and returns null once the queue is empty.
        while (true) {
          Object poll2 = this.queueDisposable.poll();
          if (poll2 == null) {
            return null;
          }
          if (((MultiCallback) obj).test(poll2)) {
            return poll2;
          }
        }
      default:
        Object poll3 = this.queueDisposable.poll();
        if (poll3 != null) {
          // Unlike onNext, this path does not catch mapper failures; they propagate to the caller
          // of poll.
          apply = ((ValueMapper) obj).apply(poll3);
          DescriptorUtils.requireNonNull(apply, "The mapper function returned a null value.");
          return apply;
        }
        return apply;
    }
  }

  @Override // unnamed.BasicFuseableObserver
  public int requestFusion() {
    switch (this.kind) {
      case 0:
        // Zero is the no-fusion mode, so kind 0 always runs through onNext and its done checks.
        return 0;
      default:
        return super.requestFusion();
    }
  }
}
