package com.et.prime.model.pojo;

/**
 * The contributor record the become-contributor API returns as "data". No caller reads its
 * fields.
 */
public class User {
}
