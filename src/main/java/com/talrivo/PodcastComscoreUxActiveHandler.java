/*
 * Runtime-retained method marker; notifyUxActiveForPodcast reflectively invokes the comscore
 * handler method that carries it.
 */
package com.talrivo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PodcastComscoreUxActiveHandler {
}
