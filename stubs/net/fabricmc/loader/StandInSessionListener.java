// Stand-in for Fabric Loader: boots it before JUnit loads the tests, through it.
package net.fabricmc.loader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public class StandInSessionListener implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			Thread.currentThread().setContextClassLoader(StandInLoader.boot());
		} catch (Exception e) { throw new IllegalStateException("The loader stand-in did not boot", e); }
	}
}
