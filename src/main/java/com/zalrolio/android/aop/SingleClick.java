/*
 * Runtime-retained method annotation that marks a click handler for throttling and carries the
 * minimum gap between accepted clicks.
 */
package com.zalrolio.android.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 防止快速点击的注解
 */
@Target(ElementType.METHOD) // 方法注解
@Retention(RetentionPolicy.RUNTIME) //运行时注解
public @interface SingleClick
{
    long value() default 1000;
}
