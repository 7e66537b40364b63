// Stand-in for the QiYu SDK's YSFOptions: the options the SDK is set up with (none are read here).
package com.qiyukf.unicorn.api;

public class YSFOptions {
}
