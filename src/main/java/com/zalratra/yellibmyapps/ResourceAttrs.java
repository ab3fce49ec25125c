/*
 * Resource attribute holder with no members.
 */
package com.zalratra.yellibmyapps;

public final class ResourceAttrs {}
