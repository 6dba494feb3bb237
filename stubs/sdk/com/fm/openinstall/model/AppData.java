// Stand-in for the OpenInstall SDK (com.fm.openinstall, served by no registry here): wake-up data,
// which the stand-in never has.
package com.fm.openinstall.model;

public class AppData {
}
