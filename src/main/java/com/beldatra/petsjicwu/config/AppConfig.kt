/*
 * Declares an empty class with no fields or methods.
 */
package com.beldatra.petsjicwu.config

class AppConfig {
}
