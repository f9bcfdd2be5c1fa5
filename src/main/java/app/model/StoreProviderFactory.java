/*
 * Factory whose a() fetches a Store from the injected provider and wraps it with
 * Defaults.threadPolicy in a new BoundScheduler.
 */
package app.model;

import java.util.concurrent.Executor;

import r4.Checks;

public final class StoreProviderFactory implements pa2 {

    public final xa2<Store> storeProvider;

    public StoreProviderFactory(
            DaggerModule module,
            xa2<Store> storeProvider,
            xa2<Executor> mainExecutorProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object a() {

        Store store = storeProvider.a();

        ThreadPolicy policy = Defaults.threadPolicy;

        Checks.notNull(policy);

        // A new scheduler is built on every call; nothing is cached here.
        return new BoundScheduler<>(store, policy);
    }
}
