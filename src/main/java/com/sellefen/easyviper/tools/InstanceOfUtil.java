package com.sellefen.easyviper.tools;

/**
 * Replace instanceof when it's not possible
 */
public final class InstanceOfUtil {


	/**
	 * Check if the class exends of a given class or interface. It use recursive
	 * direction on interfaces and superclasses.
	 */
	public static <C> boolean isClassExtendOfClass2found(Class<?> candidateClass,
			Class<? extends C> classSearched) {

		boolean result = false;
		try {
			if (candidateClass != null) {
				if (candidateClass.getName().equals(classSearched.getName())) {
					result = true;
				} else {

					if (candidateClass.getInterfaces() != null) {
						for (Class<?> interfaceClass : candidateClass
								.getInterfaces()) {
							result = isClassExtendOfClass2found(interfaceClass,
									classSearched);
							if (result)
								break;
						}
					}
					if (!result) {
						result = isClassExtendOfClass2found(
								candidateClass.getSuperclass(), classSearched);
					}
				}
			}

		} catch (ClassCastException e) {
		}

		return result;

	}
}
