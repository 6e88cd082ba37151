/*
 * Starts the app: it stores itself in a static field, builds the app-wide Dagger component from
 * AlchemyModule and sets Glide as BigImageViewer's image loader. The static getters then give any
 * code the application, its context and the component.
 */
package za.co.immedia.alchemy;

import android.app.Application;
import android.content.Context;

import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;

import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.interfaces.AlchemyComponent;
import za.co.immedia.alchemy.di.interfaces.DaggerAlchemyComponent;

/**
 * The application: keeps itself and the app-wide component for the screens that build their own
 * components on top of it.
 */
public class App extends Application {

    private static App instance;

    private AlchemyComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance and getAppContext work for the rest of onCreate and
        // afterwards; before onCreate runs, instance is null and getAppContext throws.
        instance = this;
        component = DaggerAlchemyComponent.builder()
                .alchemyModule(new AlchemyModule(this))
                .build();
        BigImageViewer.initialize(GlideImageLoader.with(this));
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public AlchemyComponent getComponent() {
        return component;
    }
}
