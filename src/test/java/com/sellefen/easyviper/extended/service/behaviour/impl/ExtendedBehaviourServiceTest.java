/*
 * Writes temporary jars holding chosen test classes and three resource files, then hands them to
 * the service. It checks that the service reports only the concrete classes that reach
 * ExtendedBehaviour directly, through a sub-interface or through the base class. It also checks
 * that the loader the service keeps defines every class in the jar, groups resources by extension,
 * and can run a loaded behaviour. A jar URL that names no file must raise JarException.
 */
package com.sellefen.easyviper.extended.service.behaviour.impl;

import com.sellefen.easyviper.core.service.extended.behaviour.api.AbstractExtendedBehaviourImpl;
import com.sellefen.easyviper.core.service.extended.behaviour.api.ExtendedBehaviour;
import com.sellefen.easyviper.extended.service.behaviour.impl.util.jarLoader.JarException;
import com.sellefen.easyviper.extended.service.behaviour.impl.util.jarLoader.JarLoader;
import com.sellefen.torladex.model.bpel.Deployment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The service finds the behaviours of a plug-in jar, whose loader lists the jar's other files.
 */
public class ExtendedBehaviourServiceTest {

	/**
	 * Lets IndirectBehaviour reach ExtendedBehaviour only through another interface.
	 */
	public interface SubBehaviour extends ExtendedBehaviour {
	}

	/**
	 * Nothing implements this interface: the loader must define it, but the service must not
	 * report it.
	 */
	public interface UnusedBehaviour extends ExtendedBehaviour {
	}

	/**
	 * Its setter and describe are called by reflection on the jar-loaded copy, which shows that
	 * the loaded class works.
	 */
	public static class Behaviour implements ExtendedBehaviour {
		private String message;

		public void setMessage(String message) {
			this.message = message;
		}

		public String describe() {
			return "behaviour " + message;
		}
	}

	public static class IndirectBehaviour implements SubBehaviour {
	}

	/**
	 * Reaches the behaviour interface only through AbstractExtendedBehaviourImpl.
	 */
	public static class InheritedBehaviour extends AbstractExtendedBehaviourImpl {
	}

	/**
	 * Must be defined by the loader but never reported as a behaviour.
	 */
	public static class Unrelated {
	}

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Each class's bytes are read from the test classpath at its binary name, so nested classes
	 * are stored as Outer$Inner.class.
	 */
	private File jar(String name, Class<?>... classes) throws Exception {
		File jar = folder.newFile(name);
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		JarOutputStream out = new JarOutputStream(new FileOutputStream(jar), manifest);
		for (Class<?> c : classes) {
			String entry = c.getName().replace('.', '/') + ".class";
			out.putNextEntry(new JarEntry(entry));
			InputStream in = c.getClassLoader().getResourceAsStream(entry);
			byte[] buffer = new byte[4096];
			for (int read = in.read(buffer); read > 0; read = in.read(buffer)) {
				out.write(buffer, 0, read);
			}
			in.close();
		}
		// The two image names differ in the case of their extension, yet the test expects both
		// under "png".
		for (String resource : Arrays.asList("conf/settings.xml", "img/LOGO.PNG", "img/icon.png")) {
			out.putNextEntry(new JarEntry(resource));
			out.write("data".getBytes("UTF-8"));
		}
		out.close();
		return jar;
	}

	@Test
	public void theJarsBehavioursAreFoundAndItsLoaderListsItsFiles() throws Exception {
		ExtendedBehaviourServiceImpl service = new ExtendedBehaviourServiceImpl(new Deployment("if_/ifProcess.bpel").core.getEngine());
		List<String> found = new ArrayList<String>();
		Class<?> behaviour = null;
		for (Class<?> c : service.getExtendedBehaviourInJar(jar("behaviours.jar", ExtendedBehaviour.class,
				AbstractExtendedBehaviourImpl.class, SubBehaviour.class, UnusedBehaviour.class, Behaviour.class, IndirectBehaviour.class,
				Unrelated.class).toURI().toURL())) {
			found.add(c.getName());
			// Matched by name rather than by ==, because the class loaded from the jar is a
			// different Class object from the test's Behaviour.
			behaviour = c.getName().equals(Behaviour.class.getName()) ? c : behaviour;
		}
		// Sorted because the order the service returns classes in is not part of what is checked.
		Collections.sort(found);
		Assert.assertEquals(Arrays.asList(Behaviour.class.getName(), IndirectBehaviour.class.getName()), found);

		JarLoader loader = service.getCurrentClassLoader();
		// The jar's classes must come from the jar loader itself, not from the copies on the test
		// classpath.
		Assert.assertSame(loader, behaviour.getClassLoader());
		List<String> defined = new ArrayList<String>();
		for (Class<?> c : loader.getClassList()) {
			defined.add(c.getName());
		}
		// containsAll rather than equals, since the loader may list more classes. The list is
		// printed if the check fails.
		Assert.assertTrue(defined.toString(), defined.containsAll(Arrays.asList(UnusedBehaviour.class.getName(),
				AbstractExtendedBehaviourImpl.class.getName(), Unrelated.class.getName())));
		// Resource keys are lower-cased extensions with paths in jar order: LOGO.PNG falls under
		// "png", so there are 2 keys, not 3.
		Assert.assertEquals(Arrays.asList("conf/settings.xml"), loader.getResources().get("xml"));
		Assert.assertEquals(Arrays.asList("img/LOGO.PNG", "img/icon.png"), loader.getResources().get("png"));
		Assert.assertEquals(2, loader.getResources().size());

		// The instance cannot be cast to the test's Behaviour because another loader defined it,
		// so its methods are called by reflection through JarLoader.callMethod.
		Object instance = behaviour.newInstance();
		JarLoader.callMethod(behaviour, instance, "setMessage", "loaded");
		Assert.assertEquals("behaviour loaded", JarLoader.callMethod(behaviour, instance, "describe"));
	}

	@Test
	public void aClassThatOnlyExtendsTheBaseClassIsABehaviour() throws Exception {
		// A null engine is enough for scanning a jar.
		List<Class<? extends ExtendedBehaviour>> found = new ExtendedBehaviourServiceImpl(null).getExtendedBehaviourInJar(jar(
				"inherited.jar", ExtendedBehaviour.class, AbstractExtendedBehaviourImpl.class, InheritedBehaviour.class).toURI().toURL());
		Assert.assertEquals(1, found.size());
		Assert.assertEquals(InheritedBehaviour.class.getName(), found.get(0).getName());
	}

	@Test(expected = JarException.class)
	public void aMissingJarIsAJarException() throws Exception {
		// The URL points into the temporary folder at a file that is never written.
		new ExtendedBehaviourServiceImpl(null).getExtendedBehaviourInJar(new File(folder.getRoot(), "missing.jar").toURI().toURL());
	}
}
