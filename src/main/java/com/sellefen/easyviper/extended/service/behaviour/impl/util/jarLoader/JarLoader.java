/*
 * Loads every class of one jar file into a class loader of its own. The constructor reads the
 * jar's manifest to build the search path from the jar and its Class-Path entries, hands that path
 * to URLClassLoader, then reads the jar. Non-class entries are indexed by extension in resources,
 * while class bytes are collected and then defined in repeated passes, with each defined class
 * added to classList. callMethod invokes a method by name through reflection.
 */
package com.sellefen.easyviper.extended.service.behaviour.impl.util.jarLoader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class JarLoader extends URLClassLoader {

	private List<Class<?>> classList = new ArrayList<Class<?>>();
	private Map<String, List<String>> resources = new HashMap<String, List<String>>();
	private Logger log = Logger.getLogger(JarLoader.class.getCanonicalName());

	public JarLoader(URL url, ClassLoader cl) throws JarException {
		// The manifest has to be read before super() runs, so the path is computed inside the
		// this(...) call.
		this(url, getAllUrlsInManifest(url), cl);
	}

	private JarLoader(URL url, URL[] urls, ClassLoader cl) throws JarException {
		super(urls, cl);
		// load runs only after URLClassLoader is set up, so defineClass can resolve referenced
		// types through the manifest path and the parent.
		load(url);
	}

	// construction du class path
	private static URL[] getAllUrlsInManifest(URL jarUrl) throws JarException {
		// Stays empty for a null URL or a jar with no manifest.
		List<URL> result = new ArrayList<URL>();
		if (jarUrl != null) {
			JarInputStream in = null;
			try {

				File jarFile = null;
				try {
					jarFile = new File(jarUrl.toURI());
				} catch (URISyntaxException e) {
					// A URL that is not a valid URI falls back to its raw path.
					jarFile = new File(jarUrl.getPath());
				}
				in = new JarInputStream(new FileInputStream(jarFile));
				Manifest manifest = in.getManifest();

				if (manifest != null) {
					Attributes attributes = manifest.getMainAttributes();

					List<String> listURLs = new ArrayList<String>();

					if (attributes != null
							&& attributes.getValue("Class-Path") != null) {
						StringTokenizer stringTokenizer = new StringTokenizer(
								attributes.getValue("Class-Path"), " ");
						while (stringTokenizer.hasMoreElements()) {

							String token = stringTokenizer.nextToken();
							String jarpath = jarFile.getAbsolutePath();
							// Each Class-Path token is resolved against the jar's own directory,
							// keeping the trailing separator.
							jarpath = jarpath.substring(0,
									jarpath.lastIndexOf(File.separatorChar) + 1);

							listURLs.add(jarpath + token);
						}
					}
					// add at the top of list
					listURLs.add(0, jarFile.toString());

					for (String pathURl : listURLs) {
						// Inserting each URL at index 0 reverses the order: for /x/app.jar with
						// Class-Path "a.jar b.jar" the list is [app, a, b] and the result is
						// [b.jar, a.jar, app.jar].
						result.add(0, (new File(pathURl)).toURI().toURL());
					}
				}
			} catch (FileNotFoundException e) {
				throw new JarException(e);
			} catch (IOException e) {
				throw new JarException(e);
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
					}
				}
			}

		}

		return result.toArray(new URL[result.size()]);
	}

	public List<Class<?>> getClassList() {
		return classList;
	}

	public Map<String, List<String>> getResources() {
		return resources;
	}

	private void load(URL urlAdress) throws JarException {
		JarInputStream in = null;

		try {
			Manifest mf = null;
			File jarFile = null;
			try {
				jarFile = new File(urlAdress.toURI());
			} catch (URISyntaxException e) {
				jarFile = new File(urlAdress.getPath());
			}
			in = new JarInputStream(new FileInputStream(jarFile));
			// This pass only gathers each entry's uncompressed size, which a streamed JarEntry may
			// not carry; names use forward slashes so both passes share keys.
			ZipFile zf = new ZipFile(jarFile);

			// on recupere les entries du zip
			Enumeration<? extends ZipEntry> en = zf.entries();
			// récupération des tailles des entries
			Hashtable<String, Integer> sizes = new Hashtable<String, Integer>();
			while (en.hasMoreElements()) {
				ZipEntry ze = en.nextElement();
				Integer size = (int) ze.getSize();
				sizes.put(ze.getName().replace("\\", "/"), size);
			}
			zf.close();

			JarEntry je = null;
			Hashtable<String, byte[]> allClasses = new Hashtable<String, byte[]>();

			while ((je = in.getNextJarEntry()) != null) {

				String entryName = je.getName().replace("\\", "/");
				Integer size = sizes.get(entryName);

				byte[] classBytes = new byte[size];

				int pos = 0;

				// Only the first manifest entry is parsed into mf; any later copy is handled like
				// other non-class entries.
				if (mf == null && entryName.equals("META-INF/MANIFEST.MF")) {
					mf = new Manifest();
					while (pos != classBytes.length) {
						int read = in.read(classBytes, pos,
								classBytes.length - pos);
						// read may return fewer bytes than asked for, so pos advances by what
						// arrived until the buffer is full.
						if (read > 0) {
							pos += read;
						}
					}

					mf.read(new ByteArrayInputStream(classBytes));
				} else if (!entryName.endsWith(".class")) {
					// Only the name is indexed; the entry's bytes are not read.
					addResources(entryName);
				} else {
					while (pos != classBytes.length) {

						// read a part of the class
						int read = in
								.read(classBytes, pos, classBytes.length - pos);
						if (read > 0) {
							pos += read;
						}
					}
					allClasses.put(entryName, classBytes);
				}
			}

			// Classes are defined only after the whole jar is read. On an I/O error nothing is
			// defined and a JarException is thrown.
			defineClassList(allClasses);

		} catch (FileNotFoundException e) {
			throw new JarException(e);
		} catch (IOException e) {
			throw new JarException(e);
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * The key is everything after the first dot, lower-cased, and must be 3 characters.
	 * "img/logo.png" and "img/LOGO.PNG" are both stored under "png"; "a.b.png" gives "b.png" and is
	 * skipped.
	 */
	private void addResources(String entryName) {
		if (entryName.contains(".")) {
			String key = entryName.substring(entryName.indexOf(".") + 1,
					entryName.length());
			if (key.length() == 3) {
				List<String> list = resources.get(key.toLowerCase());
				if (list == null) {
					list = new ArrayList<String>();
				}
				list.add(entryName);
				resources.put(key.toLowerCase(), list);
			}
		}
	}

	public List<Class<?>> defineClassList(Hashtable<String, byte[]> all) {

		Enumeration<String> e = all.keys();
		Map<String, byte[]> class2load = new HashMap<String, byte[]>();
		while (e.hasMoreElements()) {
			String classname = e.nextElement();

			byte[] classBytes = all.get(classname);

			if (classname.endsWith(".class")) {
				// The name is cut at its first dot and slashes become dots: com/a/B.class gives
				// com.a.B, and com/a/B$C.class gives com.a.B$C.
				classname = classname.substring(0, classname.indexOf('.'));
				classname = classname.replace("/", ".");
				class2load.put(classname, classBytes);
			}

		}

		// A class that fails with LinkageError, for instance because a type it needs is not
		// defined yet, is returned for another pass; after the first pass up to ten more run,
		// stopping once nothing is left.
		class2load = classes2reload(class2load);
		int i = 0;
		while (class2load.size() > 0 && i < 10) {
			class2load = classes2reload(class2load);
			i++;
		}

		return this.getClassList();
	}

	private Map<String, byte[]> classes2reload(Map<String, byte[]> all) {
		Map<String, byte[]> result = new HashMap<String, byte[]>();
		Class<?> cls = null;
		for (Map.Entry<String, byte[]> entry : all.entrySet()) {
			try {
				cls = defineClass(entry.getKey(), entry.getValue(), 0,
						entry.getValue().length);
			} catch (LinkageError e) {
				log.warning("Impossible to load: " + e.getMessage());
				result.put(entry.getKey(), entry.getValue());
			}

			if (cls != null)
				classList.add(cls);
			// Without this reset, a failed define would leave the previous class in cls and add it
			// to classList a second time.
			cls = null;
		}
		return result;
	}

	public static Object callMethod(Class<?> extendedBehaviourClazz,
			Object behaviourInstance, String methodeName, Object... args)
			throws JarException {
		Object objectResult = null;

		try {

			Method method = null;

			// Takes the first public method, inherited ones included, whose name matches;
			// parameter types are not compared, so with overloads the pick follows getMethods
			// order.
			for (int i = 0; i < extendedBehaviourClazz.getMethods().length; i++) {
				if (extendedBehaviourClazz.getMethods()[i].getName().equals(
						methodeName)) {
					method = extendedBehaviourClazz.getMethods()[i];
					break;
				}
			}
			// Exceptions thrown by the invoked method arrive as InvocationTargetException and are
			// rethrown as JarException.
			objectResult = method.invoke(behaviourInstance, args);

		} catch (IllegalArgumentException e) {
			throw new JarException(e);
		} catch (IllegalAccessException e) {
			throw new JarException(e);
		} catch (InvocationTargetException e) {
			throw new JarException(e);
		}

		return objectResult;
	}

	@Override
	public String toString() {
		String result = "";
		for (Class<?> c : this.getClassList())
			result += c.getName() + "\n";
		return result;
	}

}
