/*
 * Boots the app under Robolectric from its manifest and checks what its onCreate wired: the native
 * bindings on the V8 runtime, the CommonJS provider, the custom module infos, the onAppCreate hook
 * calls and the posted app info. The registries in KrollModule and V8Runtime are static, so they
 * keep entries from earlier starts in the same sandbox. ShadowLog collects the log lines, which
 * the checks read back. assertStartupFails reruns onCreate on a fresh copy of the application
 * class that cannot load one chosen class.
 */
package com.velnero.se;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app in its host from its own manifest and checks what onCreate wires up.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperesportesApplicationTest {

	/**
	 * Parallel to BOOTSTRAPS by index: entry i names the binding class BOOTSTRAPS[i] in package
	 * MODULE_IDS[i], so index 15 gives ti.playservices.PlayServicesBootstrap; the order is also
	 * the expected order of registration.
	 */
	private static final String[] MODULE_IDS = { "it.smc.alternativeprogressbar", "facebook",
			"com.tripvi.drawerlayout", "ti.imagefactory", "com.gbaldera.titouchgallery", "av.imageview",
			"ti.android.onesignal", "firebase.core", "firebase.analytics", "ti.android.admob",
			"com.geraudbourdin.svgview", "ti.android.kenburns", "com.miga.gifview",
			"ru.netris.mobile.exoplayer", "bencoding.utterance", "ti.playservices" };

	private static final String[] BOOTSTRAPS = { "AlternativeProgressBarBootstrap", "FacebookBootstrap",
			"DrawerlayoutBootstrap", "ImageFactoryBootstrap", "TitouchgalleryBootstrap",
			"ImageviewAndroidBootstrap", "OnesignalAndroidBootstrap", "TitaniumFirebaseCoreBootstrap",
			"TitaniumFirebaseAnalyticsBootstrap", "AdmobBootstrap", "SvgViewBootstrap", "KenburnsBootstrap",
			"TigifviewBootstrap", "TiExoplayerBootstrap", "UtteranceBootstrap", "PlayServicesBootstrap" };

	/**
	 * Tags of the onAppCreate log lines, in the order the hooks must run; only 8 of the 16 modules
	 * have one.
	 */
	private static final String[] HOOKS = { "TiFacebookModule", "DrawerlayoutModule", "TitouchgalleryModule",
			"ImageViewModule", "OnesignalAndroidModule", "SvgViewModule", "KenburnsModule", "UtteranceModule" };

	/**
	 * The host has already run onCreate of the application that the manifest names.
	 */
	@Test
	public void startsFromManifestAndWiresAllModules() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof SuperesportesApplication);

		// The cast throws ClassCastException unless start-up installed a V8Runtime as the one
		// runtime.
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		List<String> ids = new ArrayList<>(runtime.getExternalModules().keySet());
		// The bindings map keeps insertion order, so comparing its keys as a list checks the order
		// as well as the set.
		assertEquals(List.of(MODULE_IDS), ids);
		for (int i = 0; i < MODULE_IDS.length; i++) {
			assertEquals(MODULE_IDS[i] + "." + BOOTSTRAPS[i],
					runtime.getExternalModules().get(MODULE_IDS[i]).getName());
		}
		assertEquals("ti.playservices.CommonJsSourceProvider",
				V8Runtime.getExternalCommonJsModules().get("ti.playservices").getName());

		// Every start in this sandbox adds to the registry: the last 16 are this start's.
		List<KrollModuleInfo> all = KrollModule.getCustomModuleInfoList();
		// After two starts the list holds 32 infos, and this slice takes entries 16 to 31.
		List<KrollModuleInfo> infos = all.subList(all.size() - MODULE_IDS.length, all.size());
		for (int i = 0; i < MODULE_IDS.length; i++) {
			assertEquals(MODULE_IDS[i], infos.get(i).getId());
			// Of the 16 modules, only ti.playservices must be flagged as also shipping CommonJS
			// sources.
			assertEquals("ti.playservices".equals(MODULE_IDS[i]), infos.get(i).isJSModule());
		}

		List<String> hooks = new ArrayList<>();
		boolean appInfoPosted = false;
		// Hook calls are found by their message, and the tag names the class; the app info line
		// must carry both the name and the id.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if ("onAppCreate".equals(item.msg)) {
				hooks.add(item.tag);
			}
			appInfoPosted |= item.msg.contains("Superesportes") && item.msg.contains("com.velnero.se");
		}
		assertEquals(List.of(HOOKS), hooks);
		assertTrue("app info posted", appInfoPosted);
	}

	/**
	 * A missing binding or hook class stops start-up, and the error log names it.
	 */
	@Test
	public void missingModuleClassStopsStartup() throws Exception {
		// Hiding a binding class and hiding a hook class fail at different steps, so each case
		// expects its own log line.
		assertStartupFails("ti.imagefactory.ImageFactoryBootstrap",
				"Failed to add external module: ti.imagefactory.ImageFactoryBootstrap");
		assertStartupFails("av.imageview.ImageViewModule",
				"Error invoking: av.imageview.ImageViewModule.onAppCreate()");
	}

	@Test
	public void assetCryptDecodesNothing() {
		assertNull(new AssetCryptImpl().readAsset("Resources/app.js"));
	}

	/**
	 * Runs onCreate of a copy of the application class that cannot see the hidden class.
	 */
	private static void assertStartupFails(String hidden, String logged) throws Exception {
		// Clearing first makes get(0) below this run's first line under that tag.
		ShadowLog.clear();
		ClassLoader parent = SuperesportesApplication.class.getClassLoader();
		String name = SuperesportesApplication.class.getName();
		// Every class but two goes to the parent. The hidden one fails, and the application class
		// is defined again here from the parent's bytes, so the classes it refers to load through
		// this loader and reach the hidden name.
		ClassLoader loader = new ClassLoader(parent) {
			@Override
			protected Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
				if (className.equals(hidden)) {
					throw new ClassNotFoundException(className);
				}
				if (!className.equals(name)) {
					return super.loadClass(className, resolve);
				}
				// The lock and the findLoadedClass check keep the class from being defined twice,
				// which defineClass rejects with LinkageError.
				synchronized (getClassLoadingLock(className)) {
					Class<?> loaded = findLoadedClass(className);
					if (loaded == null) {
						try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
							byte[] bytes = in.readAllBytes();
							loaded = defineClass(className, bytes, 0, bytes.length);
						} catch (IOException e) {
							throw new ClassNotFoundException(className, e);
						}
					}
					return loaded;
				}
			}
		};
		Application app = (Application) loader.loadClass(name).getDeclaredConstructor().newInstance();
		try {
			app.onCreate();
			fail("start-up went on without " + hidden);
		} catch (RuntimeException e) {
			// Start-up must wrap the ClassNotFoundException directly in the RuntimeException, and
			// its message is the hidden name thrown by the loader.
			assertSame(ClassNotFoundException.class, e.getCause().getClass());
			assertEquals(hidden, e.getCause().getMessage());
		}
		assertEquals(logged, ShadowLog.getLogsForTag("SuperesportesApplication").get(0).msg);
	}
}
