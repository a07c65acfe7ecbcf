/*
 * Binds a TestEnvironmentSpec that names ProviderInstallingEnvironment into Robolectric's default
 * injector, so the sandboxes this runner builds use that environment. Its constructor turns
 * provider installation on before any test runs.
 */
package vallemex.com.christmasgreetingcardmaker;

import javax.inject.Named;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric's runner, with a test environment that creates the manifest's content providers
 * before Application.onCreate, as Android does; Robolectric leaves them out by default.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        // Only the environment spec binding is replaced; every other binding is left as
        // defaultInjector builds it.
        super(testClass, defaultInjector().bind(AndroidSandbox.TestEnvironmentSpec.class,
                new AndroidSandbox.TestEnvironmentSpec(ProviderInstallingEnvironment.class)).build());
    }

    public static class ProviderInstallingEnvironment extends AndroidTestEnvironment {
        /**
         * Takes the same injected arguments as AndroidTestEnvironment and passes them on
         * unchanged; the flag set below is the only difference.
         */
        public ProviderInstallingEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
            super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
            setInstallContentProviders(true);
        }
    }
}
