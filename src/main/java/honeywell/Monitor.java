package honeywell;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Lock on any object by identity, entered with a time-out and left explicitly, so that a
 * connection can give up on a lock that another thread holds. A thread may enter the same
 * object again; it must exit as often as it entered.
 */
public final class Monitor {
	private static final Map<Object, ReentrantLock> LOCKS = new WeakHashMap<Object, ReentrantLock>();

	private Monitor() {
	}

	private static ReentrantLock lockFor(Object lock) {
		synchronized (LOCKS) {
			ReentrantLock l = LOCKS.get(lock);
			if (l == null) {
				l = new ReentrantLock();
				LOCKS.put(lock, l);
			}
			return l;
		}
	}

	/**
	 * Tries to enter the lock of the given object.
	 * @param lock the object locked on
	 * @param timeoutMs how long to wait for it, 0 for a single try
	 * @return true if the lock is now held by the calling thread
	 */
	public static boolean tryEnter(Object lock, int timeoutMs) {
		try {
			return lockFor(lock).tryLock(Math.max(0, timeoutMs), TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return false;
		}
	}

	/**
	 * Leaves the lock of the given object, entered before by tryEnter.
	 */
	public static void exit(Object lock) {
		ReentrantLock l = lockFor(lock);
		if (l.isHeldByCurrentThread()) {
			l.unlock();
		}
	}
}
