/*
 * Holds an optional mutable File, null until one is assigned.
 */
package com.pelbevel.aiassistant.extension

import java.io.File

private class OutputFileTaker(var file: File? = null)
