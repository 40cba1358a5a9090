/*
 * Boots the app process in one fixed sequence inside onCreate. First it sets the inherited
 * appInfo, an AssetCryptImpl as the asset crypt, and the asset cache, then lets TiApplication
 * start. Next it builds one V8Runtime, registers sixteen native module bootstrap classes and one
 * CommonJS source provider by module id, and hands that runtime to KrollRuntime. After that it
 * calls the static onAppCreate hook of the modules wired for it and records a KrollModuleInfo
 * entry per module. A class lookup or hook failure is logged and rethrown as a RuntimeException,
 * so startup stops instead of going on with a module missing.
 */
package com.velnero.se;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * Final TiApplication subclass with no instance fields of its own. Everything it sets up is stored
 * in the inherited appInfo field, in KrollRuntime, or in KrollModule's custom module info list.
 */
public final class SuperesportesApplication extends TiApplication {

	/**
	 * Log tag for each failure message written in onCreate just before the exception is rethrown.
	 */
	private static final String TAG = "SuperesportesApplication";

	/**
	 * Left empty, so when the root activity calls this hook no custom-module verification runs
	 * here.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity tiRootActivity) {
	}

	@Override
	public void onCreate() {
		// Assigned before super.onCreate, so the inherited appInfo field is already set by the
		// time the base startup code runs.
		appInfo = new SuperesportesAppInfo(this);
		// The asset crypt and the asset cache are both installed ahead of super.onCreate, so they
		// are in place before any base startup code runs. KrollAssetCache.init receives this
		// application as its context.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		KrollAssetCache.init(this);
		super.onCreate();
		// Called only after super.onCreate has returned and after appInfo was assigned above.
		postAppInfo();
		// This single runtime collects every external module below. It becomes the active runtime
		// only when passed to KrollRuntime.init, so all registrations must happen before that
		// call.
		V8Runtime v8Runtime = new V8Runtime();

		// Each block maps a module id to its bootstrap class, loaded by name at run time.
		// Class.forName throws the checked ClassNotFoundException when the class is not in the
		// build. Catching Throwable also takes in Errors, such as a failing static initializer.
		try {
			v8Runtime.addExternalModule("it.smc.alternativeprogressbar",
					Class.forName("it.smc.alternativeprogressbar.AlternativeProgressBarBootstrap"));
		} catch (Throwable t) {
			final String message = "Failed to add external module: " + "it.smc.alternativeprogressbar.AlternativeProgressBarBootstrap";
			Log.e(TAG, message);
			// A RuntimeException passes through unchanged; anything else is wrapped, e.g. a
			// ClassNotFoundException for the name above becomes the cause of a new
			// RuntimeException, since onCreate declares no checked exceptions. Either way onCreate
			// ends here and no later module is registered.
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				// Wrapping keeps the original Throwable as the cause, so the stack trace still
				// shows which class lookup failed.
				throw new RuntimeException(t);
			}
		}
		try {
			v8Runtime.addExternalModule("facebook",
					Class.forName("facebook.FacebookBootstrap"));
		} catch (Throwable t) {
			final String message = "Failed to add external module: " + "facebook.FacebookBootstrap";
			Log.e(TAG, message);
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		try {
			v8Runtime.addExternalModule("com.tripvi.drawerlayout",
					Class.forName("com.tripvi.drawerlayout.DrawerlayoutBootstrap"));
		} catch (Throwable t) {
			final String message = "Failed to add external module: " + "com.tripvi.drawerlayout.DrawerlayoutBootstrap";
			Log.e(TAG, message);
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		try {
			v8Runtime.addExternalModule("ti.imagefactory",
					Class.forName("ti.imagefactory.ImageFactoryBootstrap"));
		} catch (Throwable t) {
			final String message = "Failed to add external module: " + "ti.imagefactory.ImageFactoryBootstrap";
			Log.e(TAG, message);
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		try {
			v8Runtime.addExternalModule("com.gbaldera.titouchgallery",
					Class.forName("com.gbaldera.titouchgallery.TitouchgalleryBootstrap"));
		} catch (Throwable t) {
			final String message = "Failed to add external module: " + "com.gbaldera.titouchgallery.TitouchgalleryBootstrap";
			Log.e(TAG, message);
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		try {
			v8Runtime.addExternalModule("av.imageview",
					Class.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable t) {
			final String message = "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap";
			Log.e(TAG, message);
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		try {
			v8Runtime.addExternalModule("ti.android.onesignal",
					Class.forName("ti.android.onesignal.OnesignalAndroidBootstrap"));
		} catch (Throwable t) {
			final String message = "Failed to add external module: " + "ti.android.onesignal.OnesignalAndroidBootstrap";
			Log.e(TAG, message);
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		try {
			v8Runtime.addExternalModule("firebase.core",
					Class.forName("firebase.core.TitaniumFirebaseCoreBootstrap"));
		} catch (Throwable t) {
			final String message = "Failed to add external module: " + "firebase.core.TitaniumFirebaseCoreBootstrap";
			Log.e(TAG, message);
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		try {
			v8Runtime.addExternalModule("firebase.analytics",
					Class.forName("firebase.analytics.TitaniumFirebaseAnalyticsBootstrap"));
		} catch (Throwable t) {
			final String message = "Failed to add external module: " + "firebase.analytics.TitaniumFirebaseAnalyticsBootstrap";
			Log.e(TAG, message);
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		try {
			v8Runtime.addExternalModule("ti.android.admob",
					Class.forName("ti.android.admob.AdmobBootstrap"));
		} catch (Throwable t) {
			final String message = "Failed to add external module: " + "ti.android.admob.AdmobBootstrap";
			Log.e(TAG, message);
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		try {
			v8Runtime.addExternalModule("com.geraudbourdin.svgview",
					Class.forName("com.geraudbourdin.svgview.SvgViewBootstrap"));
		} catch (Throwable t) {
			final String message = "Failed to add external module: " + "com.geraudbourdin.svgview.SvgViewBootstrap";
			Log.e(TAG, message);
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		try {
			v8Runtime.addExternalModule("ti.android.kenburns",
					Class.forName("ti.android.kenburns.KenburnsBootstrap"));
		} catch (Throwable t) {
			final String message = "Failed to add external module: " + "ti.android.kenburns.KenburnsBootstrap";
			Log.e(TAG, message);
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		try {
			v8Runtime.addExternalModule("com.miga.gifview",
					Class.forName("com.miga.gifview.TigifviewBootstrap"));
		} catch (Throwable t) {
			final String message = "Failed to add external module: " + "com.miga.gifview.TigifviewBootstrap";
			Log.e(TAG, message);
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		try {
			v8Runtime.addExternalModule("ru.netris.mobile.exoplayer",
					Class.forName("ru.netris.mobile.exoplayer.TiExoplayerBootstrap"));
		} catch (Throwable t) {
			final String message = "Failed to add external module: " + "ru.netris.mobile.exoplayer.TiExoplayerBootstrap";
			Log.e(TAG, message);
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		try {
			v8Runtime.addExternalModule("bencoding.utterance",
					Class.forName("bencoding.utterance.UtteranceBootstrap"));
		} catch (Throwable t) {
			final String message = "Failed to add external module: " + "bencoding.utterance.UtteranceBootstrap";
			Log.e(TAG, message);
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		try {
			// Registered last among the bootstraps because the CommonJS provider below is attached
			// to this same module id.
			v8Runtime.addExternalModule("ti.playservices",
					Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable t) {
			final String message = "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap";
			Log.e(TAG, message);
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		try {
			// Unlike the bootstrap registrations this call is static, made on the V8Runtime class
			// rather than on the instance. It is still placed before KrollRuntime.init, like every
			// other registration.
			V8Runtime.addExternalCommonJsModule("ti.playservices",
					Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable t) {
			final String message = "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider";
			Log.e(TAG, message);
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		// Runs only once all sixteen bootstrap classes and the CommonJS provider are registered on
		// v8Runtime. A module added after this point would not be part of the runtime handed over
		// here.
		KrollRuntime.init(this, v8Runtime);

		// Comes after the runtime is initialized and before any module hook, so the onAppCreate
		// calls below run after both base startup steps.
		this.postOnCreate();

		// module lifecycle callbacks
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("alternativeprogressbar", "it.smc.alternativeprogressbar", "2a3b9fd9-7276-47fe-a350-6762b5a566f6", "2.0", "alternativeprogressbar","Alex Carter", "LGPL2.1", "Copyright (c) 2014 SMC Treviso s.r.l."));

		try {
			// The hook is looked up reflectively as a public onAppCreate(TiApplication) on the
			// module class and invoked with a null receiver, as is done for a static method. If
			// the class has no such method, getMethod throws NoSuchMethodException and the catch
			// below takes over.
			Class.forName("facebook.TiFacebookModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		}
		catch (Throwable t) {
			String message = "Error invoking: " + "facebook.TiFacebookModule" + "." + "onAppCreate" +"()";
			Log.e(TAG,message);
			// Method.invoke wraps whatever the hook throws in InvocationTargetException, so
			// unwrapping to the cause rethrows the hook's own exception. Example: a hook throwing
			// IllegalStateException surfaces as that IllegalStateException, not as a
			// RuntimeException around an InvocationTargetException. A null cause leaves t as is.
			if (t instanceof InvocationTargetException && ((InvocationTargetException) t).getCause() != null) {
				t = ((InvocationTargetException) t).getCause();
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			// Checked causes and failures of the lookup itself, such as NoSuchMethodException or
			// IllegalAccessException, are wrapped here with the original kept as the cause.
			throw new RuntimeException(t);
		}

		// In each entry the first argument is the display name and the second is the module id.
		// The id matches the one passed to addExternalModule earlier, which ties this record to
		// the registered bootstrap.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "8.0.0", "facebook","Sam Rivers and Lee Harper (Appcelerator)", "Apache License Version 2.0", "Copyright (c) 2014 by Sam Rivers, Copyright (c) 2009-present by Appcelerator"));

		try {
			Class.forName("com.tripvi.drawerlayout.DrawerlayoutModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		}
		catch (Throwable t) {
			String message = "Error invoking: " + "com.tripvi.drawerlayout.DrawerlayoutModule" + "." + "onAppCreate" +"()";
			Log.e(TAG,message);
			if (t instanceof InvocationTargetException && ((InvocationTargetException) t).getCause() != null) {
				t = ((InvocationTargetException) t).getCause();
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new RuntimeException(t);
		}

		// Each entry is added only after its module's hook has returned, so a hook failure also
		// leaves that module and every later one without an info entry.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("drawerlayout", "com.tripvi.drawerlayout", "f0a61bb9-3c4d-457f-84c7-3980a13e3dd2", "3.0.1", "Native Android DrawerLayout for Titanium","devhandle1, devhandle2", "MIT license", "Copyright (c) 2013 - 2014 by Tripvi Inc., 2015 - 2016 by Chris Morgan"));

		// Modules with no onAppCreate call wired here, such as this one, only get an info entry.
		// Their bootstraps were still registered with the runtime before KrollRuntime.init.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagefactory", "ti.imagefactory", "0aab25d7-0486-40ab-94a3-ed4f9a293414", "4.0.0", "Image Factory","Pat Quinn", "Apache License, Version 2.0", "Copyright (c) 2013-2017 by Appcelerator,  Inc."));

		try {
			Class.forName("com.gbaldera.titouchgallery.TitouchgalleryModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		}
		catch (Throwable t) {
			String message = "Error invoking: " + "com.gbaldera.titouchgallery.TitouchgalleryModule" + "." + "onAppCreate" +"()";
			Log.e(TAG,message);
			if (t instanceof InvocationTargetException && ((InvocationTargetException) t).getCause() != null) {
				t = ((InvocationTargetException) t).getCause();
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new RuntimeException(t);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titouchgallery", "com.gbaldera.titouchgallery", "7b4dfc31-49a6-416f-88a0-1c50d1464cf3", "2.0.1", "titouchgallery","Jamie Ford", "Specify your license", "Copyright (c) 2013 by Your Company"));

		// Same hook pattern as the earlier ones; the error message is built from the class and
		// method names given here, so it names exactly the hook that failed.
		try {
			Class.forName("av.imageview.ImageViewModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		}
		catch (Throwable t) {
			String message = "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" +"()";
			Log.e(TAG,message);
			if (t instanceof InvocationTargetException && ((InvocationTargetException) t).getCause() != null) {
				t = ((InvocationTargetException) t).getCause();
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new RuntimeException(t);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview","Robin Hale", "MIT", "Copyright (c) 2016-present by Robin Hale"));

		try {
			Class.forName("ti.android.onesignal.OnesignalAndroidModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		}
		catch (Throwable t) {
			String message = "Error invoking: " + "ti.android.onesignal.OnesignalAndroidModule" + "." + "onAppCreate" +"()";
			Log.e(TAG,message);
			if (t instanceof InvocationTargetException && ((InvocationTargetException) t).getCause() != null) {
				t = ((InvocationTargetException) t).getCause();
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new RuntimeException(t);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("onesignal_android", "ti.android.onesignal", "deacf473-a56f-40c4-a480-1086c093f676", "1.8", "onesignal_android","Casey Brooks", "Specify your license", "Copyright (c) 2019 by Your Company"));

		// Both firebase entries are info-only at this stage; their bootstrap classes were
		// registered with v8Runtime under the same ids.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core", "firebase.core", "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c", "5.0.0", "titanium-firebase-core","Taylor Reed", "Apache 2", "Copyright (c) 2017-present by Taylor Reed"));

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-analytics", "firebase.analytics", "a1f48874-bd3a-4378-b623-79012aad1d20", "3.0.0", "titanium-firebase-analytics","Taylor Reed", "Apache 2", "Copyright (c) 2017-present by Taylor Reed"));

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("admob", "ti.android.admob", "31ef3ff7-d048-4e25-bb31-a110c1989807", "5.1.2", "admob","Morgan Lane", "Specify your license", "Copyright (c) 2016 by Your Company"));

		try {
			Class.forName("com.geraudbourdin.svgview.SvgViewModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		}
		catch (Throwable t) {
			String message = "Error invoking: " + "com.geraudbourdin.svgview.SvgViewModule" + "." + "onAppCreate" +"()";
			Log.e(TAG,message);
			if (t instanceof InvocationTargetException && ((InvocationTargetException) t).getCause() != null) {
				t = ((InvocationTargetException) t).getCause();
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new RuntimeException(t);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("svgview", "com.geraudbourdin.svgview", "92a0bcaa-00a5-492d-a9f5-86e6a4d8ab45", "3.0.0", "svgview","Your Name", "Specify your license", "Copyright (c) 2018 by Your Company"));

		try {
			Class.forName("ti.android.kenburns.KenburnsModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		}
		catch (Throwable t) {
			String message = "Error invoking: " + "ti.android.kenburns.KenburnsModule" + "." + "onAppCreate" +"()";
			Log.e(TAG,message);
			if (t instanceof InvocationTargetException && ((InvocationTargetException) t).getCause() != null) {
				t = ((InvocationTargetException) t).getCause();
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new RuntimeException(t);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("kenburns", "ti.android.kenburns", "7014ae61-23ca-4243-820b-320180775561", "1.0", "kenburns","Casey Brooks", "Specify your license", "Copyright (c) 2018 by Your Company"));

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("gifview", "com.miga.gifview", "792fc464-f032-4bb5-918b-c9ba2b69df04", "3.0.1", "GIF animations for Android","Drew Ellis", "Apache License, Version 2.0", "Copyright (c) 2016 Drew Ellis"));

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti.exoplayer", "ru.netris.mobile.exoplayer", "44228dfe-0521-4c68-b0fd-543b13f8c865", "2.1.0", "A native control for playing videos for Titanium. Based on Google ExoPlayer, using Titanium.Media.VideoPlayer API.","Jesse Park <jesse.park@mail.example>", "Apache 2.0", "Copyright (c) 2018 by Netris, CJSC"));

		// Last onAppCreate hook in the sequence. Once it returns, only info entries remain to be
		// added.
		try {
			Class.forName("bencoding.utterance.UtteranceModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		}
		catch (Throwable t) {
			String message = "Error invoking: " + "bencoding.utterance.UtteranceModule" + "." + "onAppCreate" +"()";
			Log.e(TAG,message);
			if (t instanceof InvocationTargetException && ((InvocationTargetException) t).getCause() != null) {
				t = ((InvocationTargetException) t).getCause();
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new RuntimeException(t);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("utterance", "bencoding.utterance", "7cc3321c-1cff-4fbd-86c4-09829f26565e", "2.2", "Android Text to Speech and Speech to Text for Titanium Mobile","Avery Stone", "Apache 2.0", "Copyright (c) 2014 by Avery Stone"));

		// Built as a local rather than passed inline, because it needs a flag set before it is
		// registered.
		KrollModuleInfo playservicesInfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.","", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		// Marks this entry as a JavaScript module, matching the CommonJS source provider
		// registered under the same id before KrollRuntime.init. The flag is set before the entry
		// is registered.
		playservicesInfo.setIsJSModule(true);
		// The final step of onCreate. It is reached only if every class lookup and hook above
		// succeeded.
		KrollModule.addCustomModuleInfo(playservicesInfo);
	}
}
