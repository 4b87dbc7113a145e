/*
 * Declares an empty abstract type with no fields or methods.
 */
package com.milerix.cc.ui.home.filetran;

public abstract class FileTransferBase {
}
