/*
 * Enumeration holding a single angle-type constant, Top45.
 */
package com.Telnelix.Libgdx.Imitate3d;

public enum TA_AngleType {
	  Top45
}
