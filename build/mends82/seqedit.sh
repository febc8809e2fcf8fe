#!/bin/bash
# Drops the four dropped mends in the rebase todo.
sed -i -E 's/^pick ([0-9a-f]+) (Mend (ViewItemStoryPrimeBlockLogoutSaleViewBindingImpl\.java|DynamicDiscountManager\.kt|DynamicDiscountRepository\.kt|EditionTabVM\.kt))$/drop \1 \2/' "$1"
