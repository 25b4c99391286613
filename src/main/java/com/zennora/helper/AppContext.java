/*
 * One static registry is shared by the whole module. init stores it, and getContext and onEvent
 * read from it. Calling those two before init throws NullPointerException, and onEvent also throws
 * when no event reporter has been set.
 */
package com.zennora.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.zennora.helper.ad.AdConfig;

import java.util.Map;

/**
 * The module's link to the app: its Application, ad configs, event reporter and the action that
 * opens the app's home screen. The app fills a registry and passes it to init at start.
 */
public class AppContext {

    public static AdConfigRegistry registry;

    public static void init(AdConfigRegistry adConfigRegistry) {
        registry = adConfigRegistry;
    }

    public static Context getContext() {
        return registry.app;
    }

    public static void onEvent(String name) {
        // This always passes null params, so any EventReporter must accept a null map.
        registry.eventReporter.report(name, null);
    }

    /**
     * A mutable registry that the app fills through its setters. Only mainAd has a getter here;
     * the other fields are read directly as public fields.
     */
    public static class AdConfigRegistry {
        public Application app;
        public AdConfig burialPositionAd;
        public AdConfig featureRecommendedAd;
        public AdConfig cleanSuccessAd;
        public AdConfig resultAd;
        public AdConfig mainAd;
        public AdConfig popupAd;
        public OpenHomeAction openHomeAction;
        public EventReporter eventReporter;

        /**
         * Only the Application is needed when the registry is created. Every other field stays
         * null until its setter runs.
         */
        public AdConfigRegistry(Application app) {
            this.app = app;
        }

        public void setBurialPositionAd(AdConfig config) {
            burialPositionAd = config;
        }

        public void setFeatureRecommendedAd(AdConfig config) {
            featureRecommendedAd = config;
        }

        public void setCleanSuccessAd(AdConfig config) {
            cleanSuccessAd = config;
        }

        public void setResultAd(AdConfig config) {
            resultAd = config;
        }

        public void setMainAd(AdConfig config) {
            mainAd = config;
        }

        public AdConfig getMainAd() {
            return mainAd;
        }

        public void setPopupAd(AdConfig config) {
            popupAd = config;
        }

        public void setOpenHomeAction(OpenHomeAction action) {
            openHomeAction = action;
        }

        public void setEventReporter(EventReporter reporter) {
            eventReporter = reporter;
        }
    }

    public interface OpenHomeAction {
        void open(Activity activity);
    }

    /**
     * The reporter takes an event name and a params map, and the map may be null.
     */
    public interface EventReporter {
        void report(String name, Map<String, String> params);
    }
}
