// Stand-in for Forge's mod lifecycle event base (net.minecraftforge.fml.event.lifecycle.ModLifecycleEvent / ParallelDispatchEvent): work can be queued to run after dispatch.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ModLifecycleEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();
    private final List<CompletableFuture<Void>> futures = new ArrayList<>();

    /** Queues work that the loader runs on the main thread once every handler of this event has run. */
    public CompletableFuture<Void> enqueueWork(Runnable runnable) {
        CompletableFuture<Void> f = new CompletableFuture<>();
        synchronized (work) {
            work.add(runnable);
            futures.add(f);
        }
        return f;
    }

    /** Host: runs the queued work in order (a failing piece completes its future exceptionally and is rethrown). */
    public void runEnqueuedWork() {
        for (int i = 0; i < work.size(); i++) {
            try {
                work.get(i).run();
                futures.get(i).complete(null);
            } catch (RuntimeException | Error e) {
                futures.get(i).completeExceptionally(e);
                throw e;
            }
        }
        work.clear();
        futures.clear();
    }
}
